/*
 * Singleton RxJava Throwable consumer whose accept ignores every error.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.view

import io.reactivex.functions.Consumer

object HomeRxConsumer2:Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
