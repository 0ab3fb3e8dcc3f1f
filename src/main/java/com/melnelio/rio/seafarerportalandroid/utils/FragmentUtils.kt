package com.melnelio.rio.seafarerportalandroid.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Puts screens (fragments) into an activity's container, on the back stack when asked. */
object FragmentUtils {

    /** Shows fragment over what the container holds; back returns to it when addToBackStack. */
    fun addFragment(activity: AppCompatActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction()
            .add(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commitAllowingStateLoss()
    }

    /** Shows fragment in place of what the container holds. */
    fun replaceFragment(activity: AppCompatActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commitAllowingStateLoss()
    }

    /** Goes back to the previous screen. */
    fun popBackStack(activity: AppCompatActivity) {
        activity.supportFragmentManager.popBackStack()
    }
}
