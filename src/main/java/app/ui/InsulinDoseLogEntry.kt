/*
 * Holds one insulin dose with its absorption factor and type, and reports the dose value as the
 * SettingsAccessor amount.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinType

data class InsulinDoseLogEntry(
    val doseValue: Double,
    val absorptionFactor: Float,
    val insulinType: InsulinType,
) : SettingsAccessor {
    override val amount: Double
        get() = doseValue
}
