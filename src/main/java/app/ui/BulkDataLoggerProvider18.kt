/*
 * Supplies an IBulkDataLogger on demand: each invoke resolves a scope from the stored
 * ComponentCallbacks and requests that type from it, passing along the stored holder and function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class BulkDataLoggerProvider18(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val valueHolder: ValueHolder,
    @JvmField val function: Function0<Any?>
) : Function0<IBulkDataLogger?> {

    override
    operator fun invoke(): IBulkDataLogger? {
        val scope = ScopeResolver.resolveKoin(callbacks)
        val bean = scope.get<IBulkDataLogger>(
            IBulkDataLogger::class, valueHolder, function
        )
        return bean
    }
}
