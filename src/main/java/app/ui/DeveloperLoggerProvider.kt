package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

internal class DeveloperLoggerProvider(
    private val koinAware: KoinAware,
    private val qualifier: ValueHolder,
    private val function: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any {
        // Uses the component's own scope when it has one, otherwise the root scope.
        val scope = if (koinAware is DelayArgsContract) {
            koinAware.serviceLocator
        } else {
            koinAware.koin.scopeRegistry.rootScope
        }
        return scope.get(
            IDeveloperLogger::class,
            qualifier,
            function as () -> ParametersHolder
        )
    }
}
