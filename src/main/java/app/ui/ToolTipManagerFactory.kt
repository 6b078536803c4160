/*
 * Injection factory that looks up the settings service from the service locator and builds a new
 * ToolTipManager with it on each call, without reading the injection parameters.
 */
package app.ui

import com.fendaria.appco.dexeventsui.tooltip.ToolTipManager
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService

/**
 * Factory for creating [ToolTipManager] instances with injected settings service.
 */
object ToolTipManagerFactory : (ServiceLocator, InjectionParameters) -> ToolTipManager {
    override fun invoke(serviceLocator: ServiceLocator, instances: InjectionParameters): ToolTipManager {
        val settingsService = serviceLocator.get(ISettingsService::class, null, null) as ISettingsService
        return ToolTipManager(settingsService)
    }
}
