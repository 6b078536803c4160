package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper

/**
 * Resolves an [ILoggerWrapper] from the owner's own scope when it has one, else from the root scope.
 */
class LoggerProvider(
    private val koinAware: KoinAware,
    private val qualifier: ValueHolder?,
    private val parameters: (() -> Any?)?
) : Function0<ILoggerWrapper?> {
    override operator fun invoke(): ILoggerWrapper? = (if (koinAware is DelayArgsContract) {
        (koinAware as DelayArgsContract).serviceLocator
    } else {
        koinAware.koin.scopeRegistry.rootScope
    })
        .get(ILoggerWrapper::class, qualifier, parameters)
}
