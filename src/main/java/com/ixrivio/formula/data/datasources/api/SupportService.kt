/*
 * Fetches the list of public external support forms as SupportItems.
 */
package com.ixrivio.formula.data.datasources.api

import com.ixrivio.formula.data.entities.SupportItem

import retrofit2.http.GET

interface SupportService {

    @GET("public/external-forms")
    suspend fun getSupportList(): List<SupportItem>

}
