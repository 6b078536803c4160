package app.ui

import android.content.ComponentName
import android.os.IBinder
import android.os.Messenger

/**
 * Runs on the binding's handler thread when the service connects: acts only while [connection] is
 * still the client's current one; it keeps a messenger to the service's [binder], opens the messenger
 * the service's callbacks come through and marks the client as connecting (2).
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
        val client = connection.state
        client.binderWrapper = Messenger(binder)
        client.callbacksMessenger = Messenger(client.handler)
        client.handler.setCallbacksMessenger(client.callbacksMessenger)
        client.status = 2
    }
}
