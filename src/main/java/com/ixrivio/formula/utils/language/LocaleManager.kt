package com.ixrivio.formula.utils.language

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.utils.Constants
import java.util.Locale

/**
 * Reads and writes language_code in the prefs file of ToppersFormulaPrefsHelper directly, because
 * it runs in Application.attachBaseContext, before Koin has started.
 */
object LocaleManager {

    /**
     * Applies the stored language to the context's resources and returns a context configured with
     * it. With no stored language the context is returned unchanged (system locale).
     */
    fun setLocale(context: Context): Context {
        val language = getPrefs(context).getString(Constants.Prefs.LANGUAGE_CODE, "") ?: ""
        if (language.isEmpty()) return context
        return updateResources(context, language)
    }

    /**
     * Stores the language and applies it. Passing the Application updates the application Resources,
     * which the view models hold.
     */
    fun setNewLocale(context: Context, language: String): Context {
        getPrefs(context).edit().putString(Constants.Prefs.LANGUAGE_CODE, language).apply()
        return updateResources(context, language)
    }

    /**
     * Language of the context's current locale, e.g. "en".
     */
    fun getLanguage(context: Context): String? {
        return ConfigurationCompat.getLocales(context.resources.configuration).get(0)?.language
    }

    private fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(ToppersFormulaPrefsHelper.PREF_NAME, Context.MODE_PRIVATE)

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Updates these Resources in place (for the Application: the ones shared through Koin) and
        // returns a context built on the same configuration for attachBaseContext.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }
}
