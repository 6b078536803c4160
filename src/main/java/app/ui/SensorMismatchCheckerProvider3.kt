/*
 * Lazily resolves a SensorMismatchChecker from the Koin container reached through the given
 * component callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker

internal class SensorMismatchCheckerProvider3(
    val callbacks: ComponentCallbacks,
    val qualifier: ValueHolder,
    val function: () -> Any?
) : () -> SensorMismatchChecker {
    override fun invoke(): SensorMismatchChecker {
        // Qualifier and function are forwarded unchanged on every invocation.
        return KoinResolver2.resolveKoin(callbacks).resolve(
            SensorMismatchChecker::class,
            qualifier,
            function
        )
    }
}
