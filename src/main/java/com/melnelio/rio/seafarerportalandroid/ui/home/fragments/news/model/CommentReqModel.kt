/*
 * Bundles device, employee, news and parent IDs with an OPR_TYPE value for a comment call, all as
 * strings.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

data class CommentReqModel(val DeviceId: String,
                           val EmpId: String,
                           val NewsId: String,
                           val OPR_TYPE: String,
                           val ParentId: String)
