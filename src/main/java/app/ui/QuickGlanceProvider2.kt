/*
 * Supplies a QuickGlance on each call, looked up through the container resolved from the owning
 * component, with the optional qualifier and parameter function passed along.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.QuickGlance
import app.ui.InstanceQualifier
import app.ui.ScopeResolver

class QuickGlanceProvider2(
    val owner: ComponentCallbacks,
    val qualifier: InstanceQualifier?,
    val function: Function0<*>?,
) : () -> QuickGlance {
    override fun invoke(): QuickGlance {
        val callbacks: ComponentCallbacks = owner
        val koin = ScopeResolver.resolveKoin(callbacks)
        return koin.get(QuickGlance::class, qualifier, function)
    }
}
