/*
 * Supplies an IBulkDataLogger when invoked, fetching it from the Koin instance resolved from the
 * component callbacks, together with the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

public class BulkDataLoggerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val function: Function0<*>
) : Function0<IBulkDataLogger> {

    override fun invoke(): IBulkDataLogger {
        val koin = resolveKoin(callbacks)
        return koin.get(
            IBulkDataLogger::class,
            qualifier,
            function
        )
    }
}
