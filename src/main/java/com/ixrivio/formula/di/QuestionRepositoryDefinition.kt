/*
 * Builds QuestionRepository from a service and four DAOs, each fetched from the Koin scope by the
 * type of its constructor parameter.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.repository.QuestionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuestionRepositoryDefinition : (Scope, DefinitionParameters) -> QuestionRepository {
    /**
     * Named arguments free the argument order, but each lookup still goes by type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QuestionRepository = QuestionRepository(
        service = scope.get(),
        examDao = scope.get(),
        questionDao = scope.get(),
        answerDao = scope.get(),
        descriptiveImageDao = scope.get()
    )
}
