/*
 * Supplies a SensorCORValidationViewModel by resolving it from the Koin instance reached through
 * the given ComponentCallbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationViewModel

class SensorCorViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any?
) : Function0<SensorCORValidationViewModel> {
    /**
     * Every call goes through resolve again, passing the stored qualifier and parameter supplier
     * unchanged.
     */
    override fun invoke(): SensorCORValidationViewModel = KoinResolver2.resolveKoin(callbacks).resolve(SensorCORValidationViewModel::class, qualifier, parameters)
}
