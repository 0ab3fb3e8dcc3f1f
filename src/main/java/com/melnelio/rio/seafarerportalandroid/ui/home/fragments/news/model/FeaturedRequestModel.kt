/*
 * EmpId is a var, so it can be changed after construction; DeviceId stays fixed.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

data class FeaturedRequestModel(
        var EmpId: String,
        val DeviceId: String)
