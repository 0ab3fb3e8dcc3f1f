package com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel

/**
 * The view model of the COVID-19 hub's layout; the hub's cards read their data from the device's
 * store, so it holds nothing of its own.
 */
class CovidFragmentViewModel : BaseViewModel<Any>()
