/*
 * Supplies a new GetInsightsInfoUseCase on each call, ignoring the injection scope and parameters
 * it receives.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.insights.info.GetInsightsInfoUseCase

object RenderableTabViewFactory : Function2<InjectionScope, InjectionParameters, GetInsightsInfoUseCase> {

    override fun invoke(scope: InjectionScope, parameters: InjectionParameters): GetInsightsInfoUseCase {
        return GetInsightsInfoUseCase()
    }
}
