package app.ui

import android.os.Handler
import android.os.Looper
import android.os.Messenger
import java.lang.ref.WeakReference

/** The handler a bound service's callbacks run on; it keeps the messenger they currently come through. */
open class CallbacksHandler(looper: Looper) : Handler(looper) {
    private var callbacksMessengerRef: WeakReference<Messenger>? = null

    fun setCallbacksMessenger(callbacksMessenger: Messenger?) {
        callbacksMessengerRef = WeakReference(callbacksMessenger)
    }
}
