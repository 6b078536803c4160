/*
 * Resolves a SensorMismatchChecker anew on each call from the container that
 * ScopeResolver.resolveKoin returns for the callbacks, passing the qualifier and the deferred
 * parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker

class SensorMismatchCheckerProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any?
) : () -> SensorMismatchChecker {

    override fun invoke(): SensorMismatchChecker {
        return ScopeResolver.resolveKoin(callbacks).get(SensorMismatchChecker::class, qualifier, parameters)
    }
}
