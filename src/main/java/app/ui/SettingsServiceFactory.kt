/*
 * Factory for the service locator that finds the ISettingsService by its Kotlin class, with null
 * for both further arguments, and wraps it in a SaveReportsSettingsUseCaseImpl.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import kotlin.jvm.internal.Reflection

internal object SettingsServiceFactory : Function2<ServiceLocator, ParametersHolder, SaveReportsSettingsUseCaseImpl> {
    @Override
    override fun invoke(serviceLocator: ServiceLocator, parametersHolder: ParametersHolder): SaveReportsSettingsUseCaseImpl {
        return SaveReportsSettingsUseCaseImpl(serviceLocator.get(Reflection.getOrCreateKotlinClass(ISettingsService::class.java), null, null))
    }
}
