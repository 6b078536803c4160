package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository

class SettingsRepositoryProvider(
    private val koinComponent: KoinAware,
    private val qualifier: DependencyQualifier,
    private val parameters: () -> Any?,
) : () -> EventSettingsRepository {
    override fun invoke(): EventSettingsRepository {
        // Prefer the component's own scope; otherwise fall back to the root scope.
        val scope = if (koinComponent is DelayArgsContract) {
            (koinComponent as DelayArgsContract).koinScope()
        } else {
            koinComponent.getKoin().scopeRegistry.rootScope
        }
        return scope.get<EventSettingsRepository>(EventSettingsRepository::class, qualifier, parameters)
    }
}
