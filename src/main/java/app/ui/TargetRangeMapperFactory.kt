/*
 * Factory function that ignores the locator and arguments and returns a new
 * TargetRangeSettingsMapper on every call.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsMapper

object TargetRangeMapperFactory : (ServiceLocator, ArgumentList) -> TargetRangeSettingsMapper {
    override fun invoke(locator: ServiceLocator, arguments: ArgumentList): TargetRangeSettingsMapper {
        return TargetRangeSettingsMapper()
    }
}
