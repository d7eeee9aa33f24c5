/*
 * Supplies the support list by forwarding one call to SupportService, with no caching or
 * transformation.
 */
package com.ixrivio.formula.repository

import com.ixrivio.formula.data.datasources.api.SupportService
import com.ixrivio.formula.data.entities.SupportItem

class SupportRepository(private val supportService : SupportService) {

    suspend fun getSupportList() : List<SupportItem> {
        return supportService.getSupportList()
    }

}
