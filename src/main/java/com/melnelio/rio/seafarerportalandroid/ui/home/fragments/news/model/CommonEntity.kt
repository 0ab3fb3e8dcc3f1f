/*
 * Carries a response's shared status fields as strings, except ApiToken, which is typed Any so any
 * JSON value fits there.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

data class CommonEntity(val ApiToken: Any,
                        val CompanyName: String,
                        val IsAuthourized: String,
                        val Message: String,
                        val TimeStamp: String,
                        val TransactionStatus: String)
