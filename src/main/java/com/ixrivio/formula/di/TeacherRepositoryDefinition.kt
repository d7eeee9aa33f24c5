package com.ixrivio.formula.di

import com.ixrivio.formula.repository.TeacherRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the teacher service is injected, by type. Any DefinitionParameters passed by callers are
 * dropped.
 */
internal object TeacherRepositoryDefinition : (Scope, DefinitionParameters) -> TeacherRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TeacherRepository = TeacherRepository(
        service = scope.get()
    )
}
