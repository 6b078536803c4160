/*
 * Builds a GetHealthConnectStateFlowUseCase by resolving its four dependencies from a service
 * locator: the Android Context, a status formatter, a health data service manager and a Health
 * Connect config. The argument list is never read, so the result depends only on what the locator
 * holds.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetHealthConnectStateFlowUseCase
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectStatusFormatter
import com.fendaria.appco.dexeventsui.utils.healthconnect.IHealthDataServiceManager

object StateUseCaseFactory : (ServiceLocator, ArgumentList) -> GetHealthConnectStateFlowUseCase {
    override fun invoke(
        locator: ServiceLocator,
        arguments: ArgumentList
    ): GetHealthConnectStateFlowUseCase {
        // Lookups are made in constructor parameter order, each passing null for both of the
        // locator's extra parameters.
        return GetHealthConnectStateFlowUseCase(
            locator.get(
                Context::class,
                null,
                null
            ),
            locator.get(
                HealthConnectStatusFormatter::class,
                null,
                null
            ),
            locator.get(
                IHealthDataServiceManager::class,
                null,
                null
            ),
            locator.get(
                HealthConnectConfig::class,
                null,
                null
            )
        )
    }
}
