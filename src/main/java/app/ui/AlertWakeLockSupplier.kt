/*
 * Creates a new wake lock on each call, reaching PowerManager through the alert receiver's system
 * manager provider.
 */
package app.ui

import android.os.PowerManager

import com.fendaria.phoenix.system.AlertReceiver

class AlertWakeLockSupplier(
    private val alertReceiver: AlertReceiver,
) : Function0<PowerManager.WakeLock> {

    override fun invoke(): PowerManager.WakeLock =
        alertReceiver.systemManagerProvider
            .powerManager()
            .newWakeLock(
                1,
                ""
            )
}
