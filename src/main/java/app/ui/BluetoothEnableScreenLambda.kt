/*
 * Holds the arguments of one BluetoothEnableScreen call so Compose can run it again with a fresh
 * composer; the suppression turns off visibility errors in this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.onboarding.express.allowbluetooth.BluetoothEnableViewModel

// Restarts the Bluetooth enable screen on recomposition.
internal class BluetoothEnableScreenLambda(
    private val callback: () -> Unit,
    private val viewModel: BluetoothEnableViewModel?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting the lowest bit of the stored changed flags before updateChangedFlags keeps the
        // restart consistent with the first call.
        ConnectionResetTask.BluetoothEnableScreen(
            callback,
            viewModel,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
