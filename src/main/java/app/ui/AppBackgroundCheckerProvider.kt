/*
 * Supplies an AppInBackgroundChecker on demand, resolving it through the stored callbacks with the
 * optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.AppInBackgroundChecker
import app.ui._u1ac0u871u865
import app.ui.u862u1addu865

internal class AppBackgroundCheckerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: _u1ac0u871u865?,
    private val parameters: Function0<*>?
) : () -> AppInBackgroundChecker {

    /**
     * Each call resolves afresh; nothing is cached in this class.
     */
    override operator fun invoke(): AppInBackgroundChecker =
        u862u1addu865.`ࡳ`(callbacks).`ࡧ_ࡡ_5`(AppInBackgroundChecker::class, qualifier, parameters)
}
