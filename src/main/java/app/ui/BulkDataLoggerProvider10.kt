/*
 * Resolves an IDexBulkDataLogger from Koin each time it is invoked, and passes the stored
 * qualifier and parameters to the scope lookup.
 */
package app.ui

import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import org.koin.core.component.KoinComponent

public class BulkDataLoggerProvider10(
    koin: KoinComponent,
    qualifier: Qualifier?,
    parameters: Function0<*>?,
) : Function0<IDexBulkDataLogger> {
    @JvmField public val koin: KoinComponent
    @JvmField public val qualifier: Qualifier?
    @JvmField public val parameters: Function0<*>?

    init {
        this.koin = koin
        this.qualifier = qualifier
        this.parameters = parameters
    }

    override fun invoke(): IDexBulkDataLogger {
        val koin = this.koin
        // A KoinAware component supplies its own scope through getKoinScope, and any other
        // component falls back to the root scope.
        val scope = if (koin is KoinAware) {
            (koin as KoinAware).getKoinScope()
        } else {
            koin.getKoin().scopeRegistry.rootScope
        }
        return scope.get(IDexBulkDataLogger::class, qualifier, parameters)
    }
}
