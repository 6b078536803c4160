/*
 * Broadcast receiver that, for any intent and context, asks the CGM initializer's bulk data logger
 * to check whether the power mode changed.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendaria.phoenix.G7CgmInitializer

internal class PowerModeReceiver(val cgmInitializer: G7CgmInitializer) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        cgmInitializer.bulkDataLogger.checkPowerModeChanged()
    }
}
