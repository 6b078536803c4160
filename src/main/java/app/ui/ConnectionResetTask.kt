/*
 * Runnable that, when its connection is still current, drops the held binder wrapper and messenger
 * references and reports a suspension to the client callback.
 */
package app.ui

import android.content.ComponentName

class ConnectionResetTask(
    val connection: BoundServiceConnection,
    val component: ComponentName,
) : Runnable {
    override fun run() {
        if (DebugFlags.enabled) {
            val message = "" + component + "" + this + "" + connection.state.connection
            connection.state.dump()
        }
        // Nothing is cleared unless isCurrentConnection confirms this connection is still current.
        if (!connection.isCurrentConnection("")) {
            return
        }
        val client = connection.state
        client.binderWrapper = null
        client.callbacksMessenger = null
        client.handler.setCallbacksMessenger(null)
        val current = connection.state
        // 4 marks the connection as suspended
        current.status = 4
        // The status is set before the callback fires, so the callback sees the suspended status.
        current.callback.onConnectionSuspended()
    }
}
