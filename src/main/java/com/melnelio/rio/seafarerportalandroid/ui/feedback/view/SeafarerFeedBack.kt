/*
 * A Fragment subclass with nothing beyond Fragment's default behaviour.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.view

import androidx.fragment.app.Fragment

class SeafarerFeedBack : Fragment()
