package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.insights.notifications.GetInsightNotificationsUseCase

object InsightNotificationsUseCaseFactory : Factory<GetInsightNotificationsUseCase> {

    override fun invoke(locator: ServiceLocator, parametersHolder: ParametersHolder): GetInsightNotificationsUseCase = GetInsightNotificationsUseCase()
}
