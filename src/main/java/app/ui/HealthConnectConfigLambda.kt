/*
 * Looks up the event configuration in the service locator, with both extra lookup parameters null,
 * and returns its health connect configuration.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig

/**
 * 从事件配置中取出健康数据接入配置
 */
object HealthConnectConfigLambda : (ServiceLocator, ArgumentList) -> Any? {
    override fun invoke(locator: ServiceLocator, args: ArgumentList): Any? {
        return (locator.get(IAppCoEventConfig::class, null, null) as IAppCoEventConfig).healthConnectConfig
    }
}
