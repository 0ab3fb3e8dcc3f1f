/*
 * Singleton RxJava Throwable consumer; accept discards each error it receives.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view

import io.reactivex.functions.Consumer

object HomeRxConsumer4 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
