/*
 * Each call looks up an IBulkDataLogger from the container that resolveKoin returns for these
 * callbacks, passing the stored qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class BulkDataLoggerProvider3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val defaultParameters: (() -> Any?)?
) : () -> IBulkDataLogger? {
    override fun invoke(): IBulkDataLogger? {
        return resolveKoin(callbacks).get<IBulkDataLogger?>(IBulkDataLogger::class, qualifier, defaultParameters)
    }
}
