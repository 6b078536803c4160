/*
 * Resolves an IBulkDataRecordWrapper from the Koin container tied to the given callbacks. It uses
 * the stored qualifier and parameter supplier on every invocation.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper

internal class BulkDataRecordInjector(
    val callbacks: ComponentCallbacks, val qualifier: ValueHolder, val parameters: () -> Any,
) : () -> Any {
    override fun invoke(): Any {
        with(KoinResolver2.resolveKoin(callbacks)) {
            return get(IBulkDataRecordWrapper::class, qualifier, parameters)
        }
    }
}
