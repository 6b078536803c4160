/*
 * Converts a raw glucose reading and a reference Mgdl value into the user's display unit and asks
 * the supplied function for a match within a unit-dependent threshold. Any matched value is
 * recorded in a Compose state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.dexcomone.ui.uiutils.EgvUtil

/**
 * Function mapping EGV value to graph display state.
 */
internal class GlucoseStateMapper4(
    private val mgdl: Mgdl,
    private val function: Function3<Double, Double, Double, ColorRange>,
    private val state: MutableState<Double?>,
) : Function1<UInt, Double?> {
    override operator fun invoke(uInt: UInt): Double? {
        // The threshold and both values share one unit: 0.1 in mmol/L mode, 5.0 in mg/dL mode.
        val threshold = if (EgvUtil.usesMmol()) 0.1 else 5.0
        val currentMmol = if (EgvUtil.usesMmol()) Mgdl(uInt).toMmol().value else uInt.toDouble()
        val nearbyMiddle = if (EgvUtil.usesMmol()) mgdl.toMmol().value else mgdl.valueInMgdl.toDouble()

        val result = function(currentMmol, nearbyMiddle, threshold)
        // Idle yields null and leaves the state untouched, while a DoubleValue is stored in the
        // state and also returned.
        return when (result) {
            is Idle -> null
            is DoubleValue -> {
                state.value = result.value
                result.value
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
