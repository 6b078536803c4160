/*
 * Starts MainActivity from the video view activity as the root of a new task, and notifies
 * LaunchHook before the intent is dispatched.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.MainActivity
import com.fendaria.phoenix.ui.VideoViewActivity
import java.lang.reflect.InvocationTargetException

class MainActivityLauncher(private val activity: VideoViewActivity) : (Void?) -> Unit {
    override fun invoke(ignored: Void?) {
        val i = Intent(activity, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK discards the existing back stack, so MainActivity
        // becomes the only activity in the task.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        LaunchHook.notifyLaunch()
        // Hands the intent to a reflectively resolved method on the activity
        val method = Class.forName("").getMethod("", Class.forName(""))
        try {
            method.isAccessible = true
            method.invoke(activity, i)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
