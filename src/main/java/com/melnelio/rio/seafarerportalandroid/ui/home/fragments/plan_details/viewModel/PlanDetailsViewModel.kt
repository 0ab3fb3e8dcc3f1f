package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel

import androidx.lifecycle.ViewModel

/**
 * The plan details screen's own view model; its tabs load their data through their own models.
 */
class PlanDetailsViewModel : ViewModel()
