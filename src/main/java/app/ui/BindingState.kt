package app.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler

/**
 * The state of a client bound to a service: the handler its connection callbacks run on, the
 * connection now current, the connection status (0 and 1: disconnecting and disconnected) and the
 * component it binds to.
 */
class BindingState(@JvmField val handler: Handler) {
    @JvmField var connection: ServiceConnection? = null

    @JvmField var status: Int = 1

    @JvmField var bindTarget: ComponentName? = null
}
