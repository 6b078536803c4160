/*
 * Factory that builds a GetUOMUseCase from the user key-value repository that the service locator
 * supplies.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository

object GetUomUseCaseFactory : Function2<ServiceLocator, ArgumentList, GetUOMUseCase> {
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): GetUOMUseCase {
        // The argument list is ignored, and the repository is looked up by class alone, with both
        // other arguments null.
        return GetUOMUseCase(serviceLocator.get(UserKeyValueRepository::class, null, null))
    }
}
