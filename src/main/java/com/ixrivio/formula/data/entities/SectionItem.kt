/*
 * Holds one section title; with no SerializedName, Gson would use the key sectionTitle.
 */
package com.ixrivio.formula.data.entities

data class SectionItem(
        val sectionTitle: String
)
