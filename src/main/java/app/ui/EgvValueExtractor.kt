package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv

/**
 * Derives a numeric estimated glucose value (EGV) in mg/dL from a
 * [BaseSensorReading].
 *
 * Pure lookups on the reading object — no state is managed here.
 */
object EgvValueExtractor {

    /** Sentinel value used when the reading is in the low (out-of-range) zone. */
    const val LOW_EGV_MGDL = 39.0

    /** Sentinel value used when the reading is in the high (out-of-range) zone. */
    const val HIGH_EGV_MGDL = 401.0

    /**
     * Maps [reading] to a numeric EGV in mg/dL.
     *
     * When the reading carries a [ShowEgv] display value:
     *  - [ShowEgv.High] → [HIGH_EGV_MGDL]
     *  - [ShowEgv.Low]  → [LOW_EGV_MGDL]
     *  - [ShowEgv.Value] → its mg/dL reading
     * Otherwise the raw EGV value of the reading is used.
     *
     * @param reading sensor reading to extract the value from
     * @return EGV in mg/dL
     */
    fun getEgvMgdl(reading: BaseSensorReading): Double {
        val showEgv = reading.egvInfo.showEgv
        return showEgv ?.let { showValue ->
            when (showValue) {
                ShowEgv.High -> HIGH_EGV_MGDL
                ShowEgv.Low -> LOW_EGV_MGDL
                is ShowEgv.Value -> showValue.mgdl.valueInMgdl.toDouble()
            }
        } ?: reading.egvInfo.rawEgvValue.valueInMgdl.toDouble()
    }
}
