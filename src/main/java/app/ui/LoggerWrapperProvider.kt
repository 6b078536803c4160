/*
 * Resolves an ILoggerWrapper from Koin each time it is invoked, passing the stored qualifier and
 * parameter supplier to the lookup.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper

class LoggerWrapperProvider(
    @JvmField val component: KoinAware,
    @JvmField val qualifier: DependencyQualifier?,
    @JvmField val parameters: Function0<*>?
) : Function0<ILoggerWrapper> {

    override fun invoke(): ILoggerWrapper {
        // Scope-aware components resolve from their own scope, others from the root scope
        val scopeResolveKoin = if (component is DelayArgsContract) {
            component.resolveKoin()
        } else {
            component.getKoin().rootScope.scopes
        }
        // A null qualifier or parameter supplier is passed through to the lookup unchanged.
        return scopeResolveKoin.get(ILoggerWrapper::class, qualifier, parameters)
    }
}
