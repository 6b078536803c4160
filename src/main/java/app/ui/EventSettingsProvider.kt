/*
 * Resolves an EventSettingsRepository from Koin on each invoke, using the component's own scope if
 * it has one and the root scope otherwise, and passing the stored qualifier and parameter block.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Keep
class EventSettingsProvider(val koin: KoinComponent, val qualifier: ValueHolder?, val block: (() -> ArgumentList)?) : () -> EventSettingsRepository {
    override fun invoke(): EventSettingsRepository {
        val scope = if (koin is KoinScopeComponent) koin.scope else koin.getKoin().scopeRegistry.rootScope
        return scope.get(EventSettingsRepository::class, qualifier, block)
    }
}
