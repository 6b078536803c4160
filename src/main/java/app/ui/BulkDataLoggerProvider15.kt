/*
 * Supplies an IBulkDataLogger on demand: each invocation resolves the Koin container from the
 * stored component callbacks and fetches the logger, forwarding the qualifier and parameter
 * function.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class BulkDataLoggerProvider15(private val componentCallbacks: ComponentCallbacks, private val qualifier: ValueHolder?, private val function: () -> Any?) : () -> IBulkDataLogger {
    override fun invoke(): IBulkDataLogger =
        KoinResolver2.resolveKoin(componentCallbacks).get(IBulkDataLogger::class, qualifier, function)}
