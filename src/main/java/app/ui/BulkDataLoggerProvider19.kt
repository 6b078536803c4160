/*
 * Supplies an IBulkDataLogger on each call by looking it up through Koin with the held callbacks,
 * qualifier and factory.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

@MarkerAnnotation
class BulkDataLoggerProvider19(
    val callbacks: ComponentCallbacks,
    val qualifier: ValueHolder,
    val factory: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return KoinResolver2.resolveKoin(callbacks).get(IBulkDataLogger::class, qualifier, factory)
    }
}
