package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.service.BtoServiceInfoManager

class BtoServiceInfoProvider(
        private val component: KoinAware,
        private val qualifier: ValueHolder,
        private val parameters: () -> ParmetersHolder,
) : Function0<BtoServiceInfoManager> {
    // Scoped components resolve from their own scope, others from the root scope
    override fun invoke() = (if (component is ScopeAware) component.scope
        else component.getKoin().scopeRegistry.rootScope).resolve(
        clazz = BtoServiceInfoManager::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
