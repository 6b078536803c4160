/*
 * Supplies a BtoHelper on demand: each invoke looks it up by class, with the stored qualifier and
 * parameters, in the container that resolveKoin gives for the component, and caches nothing.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.BtoHelper

internal class BtoHelperProvider(
    private val component: ComponentCallbacks,
    private val qualifier: _u1ac0u871u865?,
    private val parameters: Function0<*>?,
) : () -> BtoHelper {
    override fun invoke(): BtoHelper {
        return resolveKoin(component).get(
            BtoHelper::class,
            qualifier,
            parameters,
        )
    }
}
