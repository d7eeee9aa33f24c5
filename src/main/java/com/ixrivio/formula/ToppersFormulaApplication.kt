/*
 * Prepares process-wide services when the app process starts. attachBaseContext and
 * onConfigurationChanged run the context through LocaleManager. onCreate then plants a
 * file-logging Timber tree, starts Koin with five modules, creates and background-syncs a Kronos
 * clock, and initialises OneSignal. The Timber tree is planted first, so Timber calls from the
 * later steps, including the notification handler, reach the file logger.
 */
package com.ixrivio.formula

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import com.onesignal.OneSignal
import com.ixrivio.formula.di.appModule
import com.ixrivio.formula.di.dbModule
import com.ixrivio.formula.di.networkModule
import com.ixrivio.formula.di.retrofitModule
import com.ixrivio.formula.di.utilModule
import com.ixrivio.formula.utils.FileLoggingTree
import com.ixrivio.formula.utils.language.LocaleManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import timber.log.Timber

class ToppersFormulaApplication : Application() {
    /**
     * Assigned only in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var kronosClock: KronosClock

    override fun attachBaseContext(base: Context) {
        // The context returned by LocaleManager becomes the base context, and this runs before
        // onCreate.
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Runs after every configuration change. The returned context is discarded, so only the
        // effects that setLocale has on this application context remain.
        LocaleManager.setLocale(this)
    }


    override fun onCreate() {
        super.onCreate()

        Timber.plant(FileLoggingTree(applicationContext))

        startKoin{
            androidContext(applicationContext)
            // Koin resolves definitions lazily, so the order of this list does not decide the
            // order in which objects are created.
            modules(
                listOf(
                    utilModule,
                    networkModule,
                    retrofitModule,
                    appModule,
                    dbModule
                )
            )
        }

        kronosClock = AndroidClockFactory.createKronosClock(applicationContext)
        // The sync runs off the calling thread, so onCreate does not wait for the network.
        kronosClock.syncInBackground()

        // Notifications that arrive while the app is in the foreground are still shown as system
        // notifications. The device is unsubscribed when the user disables notifications. Opening
        // a notification only logs its JSON payload at error level.
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .setNotificationOpenedHandler { result ->
                Timber.e("NOTIFICATION : "+result.toJSONObject())
            }
            .init()
    }
}
