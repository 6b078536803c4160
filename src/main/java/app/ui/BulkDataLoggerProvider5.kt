/*
 * Lazily supplies an IBulkDataLogger: each call resolves the container tied to the given callbacks
 * and requests that type with the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

internal class BulkDataLoggerProvider5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val function: () -> Any?,
) : () -> IBulkDataLogger {
    override fun invoke(): IBulkDataLogger {
        return KoinResolver2.resolveKoin(callbacks).get(IBulkDataLogger::class, qualifier, function)
    }
}
