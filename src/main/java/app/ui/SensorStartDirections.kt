/*
 * Navigation directions for the sensor start action, which carry a flag, a count and a label as
 * Bundle arguments whose keys are computed at runtime.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Callers may omit any argument, and the label default is computed each time an instance is
 * created.
 */
data class SensorStartDirections(
    val flag: Boolean = true,
    val count: Int = ResourceIds97.defaultCount,
    val label: String = ScreensKt.decodeDefaultLabel(
        "",
        (DecodeSeed.value() xor 0x232b).toShort(),
        (DecodeSeed.value() xor 0x69f9).toShort()
    ),
) : NavDirections {
    /**
     * The action id comes from a resource id table, so it must exist in the navigation graph.
     */
    override val actionId: Int
        get() = ResourceIds35.sensorStart
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean(
                HealthSystemsScreenKt.decodeKey("", (KeySeed.value() xor 0x7cb5).toShort()),
                this.flag
            )
            result.putInt(
                UomScreenKt.unscramble(
                    "",
                    (DispatchSeed.value() xor 0x27c7).toShort(),
                    (DispatchSeed.value() xor 0x53d9).toShort()
                ),
                this.count
            )
            result.putString(
                PhotoPickerScreen.decodeString("", (DecodeSeed.value() xor 0x665e).toShort()),
                this.label
            )
            return result
        }
}
