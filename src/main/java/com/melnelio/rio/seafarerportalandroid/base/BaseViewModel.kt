package com.melnelio.rio.seafarerportalandroid.base

import androidx.lifecycle.ViewModel

/** Base of the app's view models; T is the kind of data the screen shows. */
open class BaseViewModel<T> : ViewModel()
