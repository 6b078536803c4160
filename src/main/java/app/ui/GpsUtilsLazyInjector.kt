/*
 * Each call resolves a GpsUtils instance from the Koin container found for the given component
 * callbacks, passing the optional holder and block along unchanged.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.GpsUtils

class GpsUtilsLazyInjector(
    private val callbacks: ComponentCallbacks,
    private val resource: ValueHolder?,
    private val block: () -> Any?
) : () -> GpsUtils {
    override fun invoke(): GpsUtils {
        return KoinResolver2.resolveKoin(callbacks).resolveInstance(
            GpsUtils::class,
            resource,
            block
        )
    }
}
