/*
 * Exposes the current language code as LiveData, set once at construction from stored preferences,
 * with a fallback worked out from LocaleManager's current language.
 */
package com.ixrivio.formula.ui.language

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.R
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.language.LocaleManager

class LanguageViewModel(private val prefs: ToppersFormulaPrefsHelper, private val resources: Resources, private val context: Context): RxViewModel() {
    val languageCode = MutableLiveData<String>()
    init {
        loadDefaultLangauge(LocaleManager.getLanguage(context))
    }

    private fun loadDefaultLangauge(systemLanguage: String?) {
        val cachedLanguageCodes = resources.getStringArray(R.array.language_codes)
        // The locale language is used only if it appears in language_codes; if it is missing or
        // null, the fallback is en. For example, a locale code not in the array, with nothing
        // stored, yields en.
        val defaultLanguage = when {
            systemLanguage == null -> "en"
            cachedLanguageCodes.contains(systemLanguage) -> systemLanguage
            else -> "en"
        }
        // A value stored under language_code takes precedence over the computed default.
        val cachedLanguageCode = prefs.getString("language_code", defaultLanguage)
        languageCode.value = cachedLanguageCode
    }
}
