/*
 * Works as a factory function that finds the Koin container for the given component callbacks and
 * asks it for a CgmCoreLiveDataHub.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub

class LiveDataHubFactory(
    @JvmField val componentCallbacks: ComponentCallbacks,
    @JvmField val qualifier: ValueHolder?,
    @JvmField val parameters: (() -> ParametersHolder)?,
) : () -> CgmCoreLiveDataHub {
    /**
     * The lookup runs again on each call, using the stored qualifier and parameters.
     */
    override fun invoke(): CgmCoreLiveDataHub {
        return KoinResolver2
            .resolveKoin(componentCallbacks)
            .get(CgmCoreLiveDataHub::class, qualifier, parameters)
    }
}
