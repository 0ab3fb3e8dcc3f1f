package com.melnelio.rio.seafarerportalandroid.database

import android.content.Context

import com.melnelio.rio.seafarerportalandroid.ui.home.MyObjectBox

import io.objectbox.BoxStore

/** The app's local store, opened once when the app starts (MyApplication). */
object ObjectBox {
    private lateinit var boxStore: BoxStore

    fun init(context: Context) {
        boxStore = MyObjectBox.builder().androidContext(context.applicationContext).build()
    }

    fun get(): BoxStore = boxStore
}
