/*
 * Koin module registering two singletons: a prefs helper built from the Android context plus one
 * injected dependency, and the context's Resources.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Context and Application come from androidContext(); this module adds the prefs helper and the
 * app Resources that screens and view models receive.
 */
val utilModule = module {
    single { ToppersFormulaPrefsHelper(androidContext(), get()) }
    single { androidContext().resources }
}
