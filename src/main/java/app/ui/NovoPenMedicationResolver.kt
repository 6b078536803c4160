package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider

/** Resolves the Novo pen medication provider from the component's own scope or the Koin root scope, forwarding the parameter factory. */
internal class NovoPenMedicationResolver(
    private val koin: KoinAware,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any?,
) : () -> INovoPenMedicationProvider {
    override fun invoke(): INovoPenMedicationProvider {
        val scope = if (koin is DelayArgsContract) koin.scope() else koin.getKoin().scopeRegistry.rootScope
        return scope.get(INovoPenMedicationProvider::class, qualifier, parameters)
    }
}
