package com.melnelio.rio.seafarerportalandroid

import org.junit.rules.TestWatcher
import org.junit.runner.Description

class DumpOnFail : TestWatcher() {
    override fun failed(e: Throwable, d: Description) {
        try {
            val f = runCatching { Phone.fragment() }.getOrNull()
            println("DUMP ${d.methodName}: screen=${Phone.screen.javaClass.simpleName} fragment=${f?.javaClass?.simpleName} all=${runCatching { (Phone.screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName } }.getOrNull()}")
            println("DUMP texts: " + Phone.texts())
        } catch (t: Throwable) { println("DUMP failed $t") }
    }
}
