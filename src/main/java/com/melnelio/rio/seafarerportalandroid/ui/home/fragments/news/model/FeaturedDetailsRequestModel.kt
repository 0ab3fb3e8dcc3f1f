/*
 * Identifies one featured item by ID for a given employee and device.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

data class FeaturedDetailsRequestModel(val DeviceId: String,
                                       val EmpId: String,
                                       val ID: String)
