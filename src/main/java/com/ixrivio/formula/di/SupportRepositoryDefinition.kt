/*
 * Builds SupportRepository around a supportService resolved from the Koin scope by its declared
 * type. Definition parameters passed by callers are dropped.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.repository.SupportRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SupportRepositoryDefinition : (Scope, DefinitionParameters) -> SupportRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SupportRepository = SupportRepository(
        supportService = scope.get()
    )
}
