/*
 * Resolves a UserAlertsRepository on each call from a scope chosen by the delegate's type.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository

class AlertsRepositoryProvider(
    private val delegate: KoinAware,
    private val parameters: ValueHolder,
    private val path: () -> String?,
) : () -> UserAlertsRepository? {
    override fun invoke(): UserAlertsRepository? {
        // DelayArgsContract delegates supply their own locator, and any other delegate falls back
        // to its registry's root scope.
        val koinScope = if (delegate is DelayArgsContract) delegate.serviceLocator else delegate.koin.scopeRegistry.rootScope
        return koinScope.get<UserAlertsRepository>(UserAlertsRepository::class, parameters, path)
    }
}
