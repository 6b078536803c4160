/*
 * Builds a new RestrictFutureTimeSelectionUseCase on each call and ignores both the locator and
 * the argument list it receives.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase

object RestrictFutureTimeUseCaseProvider : Function2<ServiceLocator, ArgumentList, RestrictFutureTimeSelectionUseCase> {
    override fun invoke(locator: ServiceLocator, arguments: ArgumentList) = RestrictFutureTimeSelectionUseCase()
}
