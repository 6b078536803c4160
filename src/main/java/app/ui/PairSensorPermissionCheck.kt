/*
 * Handles the permission step before pairing a sensor. If the nearby-devices permission is already
 * held, the Bluetooth state decides whether the granted or denied callback runs. Otherwise it asks
 * the launcher for two permissions whose names are built at runtime from seeded values.
 */
package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import com.fendaria.phoenix.ui.screens.onboarding.express.pairsensor.PairSensorViewModel

class PairSensorPermissionCheck(
    private val model: PairSensorViewModel,
    private val onPermissionGranted: () -> Unit,
    private val onPermissionDenied: () -> Unit,
    private val launcher: ManagedActivityResultLauncher<Array<String>, *>
) : () -> Unit {
    override fun invoke() {
        if (model.hasNearbyDevicesPermission()) {
            // With Bluetooth on, the model is notified before onPermissionGranted runs. With
            // Bluetooth off, only onPermissionDenied runs.
            if (model.isBluetoothEnabled) {
                model.onBluetoothEnabled()
                onPermissionGranted.invoke()
            } else {
                onPermissionDenied.invoke()
            }
        } else {
            // When the permission is missing, neither callback runs here, and launching the
            // request is the only effect.
            val seed1 = SeedRandom.nextInt()
            val seed2 = SeedRandom.nextInt()
            val firstString = TypographyComposables.decodeString("", ((-29745).inv() and seed1 or (seed1.inv() and 0x7430.inv())).toShort(), ((-9598).inv() and seed2 or (seed2.inv() and 0x257d.inv())).toShort())
            val key = (SeedProviderB.next() xor 0x41e8).toShort()
            val seed3 = SeedProviderB.next()
            val secondString = ScreensKt.decodeStringAlt("", key, ((seed3 or 0x54c7) and (seed3.inv() or 21703.inv())).toShort())
            launcher.launch(arrayOf(firstString, secondString))
        }
    }
}
