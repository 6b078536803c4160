/*
 * Looks up an IBulkDataLogger lazily: each invoke first gets the Koin container tied to the stored
 * callbacks, then asks it for the logger using the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

/**
 * Resolves an [IBulkDataLogger] from the scope of the given callbacks.
 */
class BulkDataLoggerProvider6(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: ValueHolder?,
    @JvmField val function: Function0<*>?
) : Function0<Any> {

    override fun invoke(): Any {
        val callbacks = SuccessCriteria8.resolveKoin(
            this.callbacks
        )
        return callbacks.resolve(
            IBulkDataLogger::class, this.qualifier, this.function
        )
    }
}
