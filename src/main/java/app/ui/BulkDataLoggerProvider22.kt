/*
 * Lazily supplies an IBulkDataLogger: each call asks the koinScope of the captured
 * ComponentCallbacks to resolve that type with the stored qualifier and parameters, and nothing is
 * cached here.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

internal class BulkDataLoggerProvider22(
    private val `$this_inject`: ComponentCallbacks,
    private val `$qualifier`: ValueHolder?,
    private val `$parameters`: (() -> Any?)?
) : () -> IBulkDataLogger {
    override fun invoke(): IBulkDataLogger {
        return this.`$this_inject`.koinScope.resolveWith(
            IBulkDataLogger::class,
            `$qualifier`,
            `$parameters`
        )
    }
}
