/*
 * Each invocation resolves a FendariaConnectionChecker from the owner's Koin container with the
 * optional qualifier and parameters supplier, and nothing is cached.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.FendariaConnectionChecker

class FendariaConnectionCheckerProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        return owner
            .resolveKoin()
            .get(FendariaConnectionChecker::class, qualifier, parameters)
    }
}
