/*
 * Creates a new GetInsightNotificationsUseCase on every call and needs nothing from the locator or
 * the parameters.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.insights.notifications.GetInsightNotificationsUseCase

object InsightNotificationsUseCaseFactory : Function2<ServiceLocator, ParametersHolder, GetInsightNotificationsUseCase> {

    override fun invoke(locator: ServiceLocator, parametersHolder: ParametersHolder): GetInsightNotificationsUseCase = GetInsightNotificationsUseCase()
}
