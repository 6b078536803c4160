package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository

@Keep
class EventSettingsProvider(val koin: KoinAware, val qualifier: ValueHolder?, val block: (() -> ArgumentList)?) : () -> EventSettingsRepository {
    override fun invoke(): EventSettingsRepository {
        val scope = if (koin is ScopedKoinAware) koin.getScope() else koin.getKoin().scopeRegistry.rootScope
        return scope.get(EventSettingsRepository::class, qualifier, block)
    }
}
