/*
 * Resolves a SensorTypeChecker from the Koin container tied to the given component callbacks,
 * passing the optional qualifier and parameter supplier on unchanged.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

class SensorTypeCheckerProvider(
    val callbacks: ComponentCallbacks, val qualifier: ValueHolder?,
    val function: Function0<ArgumentList>?
) : Function0<SensorTypeChecker> {
    override fun invoke(): SensorTypeChecker {
        return KoinResolver2.resolveKoin(callbacks).get(
            SensorTypeChecker::class, qualifier, function
        )
    }
}
