package app.ui

import android.content.ComponentName
import android.os.IBinder

/**
 * Runs on the binding's handler thread when the service connects: acts only while [connection] is
 * still the client's current one, and records the component that connected.
 */
class ServiceConnectedTask(
    @JvmField val connection: BoundServiceConnection,
    @JvmField val component: ComponentName,
    @JvmField val binder: IBinder,
) : Runnable {
    override fun run() {
        if (!connection.isCurrentConnection("")) {
            return
        }
        connection.state.bindTarget = component
    }
}
