/*
 * Resolves an IAppCoEventConfig from Koin on every invoke, using the stored qualifier and
 * parameters, with the scope chosen by the kind of component held.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

public class EventConfigProvider(
    koin: KoinComponent,
    qualifier: Qualifier?,
    parameters: Function0<*>?,
) : Function0<IAppCoEventConfig> {
    @JvmField public val koin: KoinComponent
    @JvmField public val qualifier: Qualifier?
    @JvmField public val parameters: Function0<*>?

    init {
        this.koin = koin
        this.qualifier = qualifier
        this.parameters = parameters
    }

    override fun invoke(): IAppCoEventConfig {
        val koin = this.koin
        val scope =
            if (koin is KoinScopeComponent) {
                koin.scope
            } else {
                koin.getKoin().scopeRegistry.rootScope
            }
        return scope.get(IAppCoEventConfig::class, qualifier, parameters)
    }
}
