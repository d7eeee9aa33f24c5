/*
 * Holds a language code, name and mutable selection flag, all with defaults.
 */
package com.ixrivio.formula.data.entities

data class LanguageItem(
    val languageCode: String = "",
    val languageName: String = "",
    var isSelected: Boolean = false
)
