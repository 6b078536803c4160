package app.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Messenger
import android.support.v4.media.MediaBrowserCompat
import android.util.Log

/**
 * The state of a client bound to a service: the handler its connection callbacks run on, the
 * connection now current, the connection status (0 and 1: disconnecting and disconnected, 2: connecting,
 * 4: suspended), the component it binds to, the messenger to the connected service, the messenger the
 * service's callbacks come through, and the callback told of the connection's changes.
 */
class BindingState(
    @JvmField val handler: CallbacksHandler,
    @JvmField val callback: MediaBrowserCompat.ConnectionCallback,
) {
    @JvmField var connection: ServiceConnection? = null

    @JvmField var status: Int = 1

    @JvmField var bindTarget: ComponentName? = null

    @JvmField var binderWrapper: Messenger? = null

    @JvmField var callbacksMessenger: Messenger? = null

    /** Writes the client's state to the debug log. */
    fun dump() {
        Log.d("", "" + bindTarget + "" + callback + "" + status + "" + connection + "" + binderWrapper + "" + callbacksMessenger)
    }
}
