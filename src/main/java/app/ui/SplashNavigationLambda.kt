/*
 * Callback that sends the splash activity on to its next activity once a boolean value arrives.
 */
package app.ui

import android.net.Uri
import com.fendaria.phoenix.ui.SplashActivity
import kotlin.jvm.internal.Ref

class SplashNavigationLambda(
    val activity: SplashActivity,
    val flag: Boolean,
    val uri: Ref.ObjectRef<Uri?>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val action = activity.intent.action
        val key = CipherKey.value()
        // The third argument is whether the intent's action equals, case-sensitively, a string
        // decoded with a short derived from CipherKey. The uri is read from the shared reference
        // when the callback runs, so a value set after construction is the one used.
        activity.startNextActivity(
            value,
            flag,
            action.equals(
                StringCipher.decode("", ((16720.inv() and key) or (key.inv() and 0x4150)).toShort()),
                ignoreCase = false
            ),
            uri.element
        )
    }
}
