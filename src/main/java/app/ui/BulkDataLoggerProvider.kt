/*
 * Wraps a bulk data logger lookup as a no-argument function, so the logger is fetched from the
 * scope reached through the callbacks only when the function is invoked.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

/** Resolves the [IBulkDataLogger] from the scope of the given callbacks. */
class BulkDataLoggerProvider(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val valueHolder: ValueHolder,
    @JvmField val function: () -> Any?,
) : () -> Any? {
    /**
     * Each call does a fresh lookup and passes the stored holder and function through unchanged.
     */
    override fun invoke(): Any? =
        resolveKoin(callbacks)
            .resolve(
                IBulkDataLogger::class,
                valueHolder,
                function,
            )
}
