/*
 * Each invoke looks up an EventSettingsRepository from Koin, using the given qualifier and
 * parameters supplier.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class SettingsRepositoryProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: DependencyQualifier,
    private val parameters: () -> Any?,
) : () -> EventSettingsRepository {
    override fun invoke(): EventSettingsRepository {
        // Prefer the component's own scope; otherwise fall back to the root scope.
        val scope = if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else {
            koinComponent.getKoin().scopeRegistry.rootScope
        }
        // The parameters function is passed on, not called here, so Koin controls when it runs;
        // the lookup repeats on every invoke because this class keeps no cached result.
        return scope.get<EventSettingsRepository>(EventSettingsRepository::class, qualifier, parameters)
    }
}
