/*
 * Resolves a QuickGlance on demand from the Koin container tied to the given callbacks, using the
 * stored qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.QuickGlance

class QuickGlanceProvider(
    val callbacks     : ComponentCallbacks,
    val qualifier     : ValueHolder,
    val parameters    : () -> ValueHolder?
) : () -> QuickGlance {

    override fun invoke(): QuickGlance =
        KoinResolver2.resolveKoin(callbacks).get(QuickGlance::class, qualifier, parameters)

}
