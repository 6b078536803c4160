/*
 * Resolves an IBulkDataLogger on each call, passing the stored qualifier and parameter lambda to
 * the scope lookup.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

internal class BulkDataLoggerProvider9(
    private val module : KoinAware,
    private val qualifier : ValueHolder,
    private val lambda : () -> Any?
) : () -> Any? {
    override fun invoke(): Any? = run {
        // A DelayArgsContract module supplies its own service locator; any other module falls back
        // to the Koin root scope.
        val scope = if (module is DelayArgsContract) module.serviceLocator else module.koin.scopeRegistry.rootScope
        scope.get(IBulkDataLogger::class, qualifier, lambda)
    }
}
