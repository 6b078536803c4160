/*
 * Supplies an IBulkDataLogger on each invoke by resolving Koin from the stored ComponentCallbacks
 * and requesting the logger with the held qualifier and parameters function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class BulkDataLoggerProvider20(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: () -> ParametersHolder?
) : () -> IBulkDataLogger {
    override fun invoke(): IBulkDataLogger {
        return ScopeResolver.resolveKoin(callbacks).get<IBulkDataLogger>(
            IBulkDataLogger::class,
            qualifier,
            function
        )
    }
}
