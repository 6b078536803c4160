/*
 * Stores two callbacks, a SensorConfigInfo and two flag integers. Each invoke with a Composer
 * re-runs MedicationDetailComposables.sensorConfig with those values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.util.SensorConfigInfo
import kotlin.jvm.functions.Function2

// Restart block that re-runs the sensor configuration composable with the captured arguments.
public class SensorConfigContent(
    @JvmField public val onAction: () -> Unit,
    @JvmField public val onDismiss: () -> Unit,
    @JvmField public val info: SensorConfigInfo,
    @JvmField public val changed: Int,
    @JvmField public val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The stored changed flags get bit 1 ORed in and pass through updateChangedFlags, while
        // defaults is forwarded unchanged.
        MedicationDetailComposables.sensorConfig(onAction, onDismiss, info, p1, updateChangedFlags(changed or 1), defaults)
    }

}
