/*
 * Shows a snackbar for a connections screen fragment and logs it to the fragment's data logger as
 * a modal screen that appears and then disappears. It first builds a class name and a method name
 * from seeded keys. It then reflectively calls that method on the fragment's context with a
 * resource id, and compares the returned text with the message to choose the logged screen name.
 * After the snackbar call it refreshes the episode status on the view model's state machine and
 * clears the snackbar message.
 */
package app.ui

import android.content.Context
import android.view.View
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.ui.CharTransform
import app.ui.CodePointReader
import app.ui.KeySeed
import app.ui.MaskSeed
import app.ui.NameDecoder
import app.ui.PresentationStyle
import app.ui.ResourceIds
import app.ui.ScreenName
import java.lang.reflect.InvocationTargetException

suspend fun runBtoSnackbarCoroutine(message: String, fragment: ConnectionsScreenFragment, view: View, bottomNav: BottomNavigationView) {
        val context: Context? = fragment.context
        // Resolves the resource text through a reflective call on the context
        val reflectionString: String? = if (context != null) {
            val resourceId = ResourceIds.stopSessionMessage
            val key = (KeySeed.value() xor 0x437).toShort().toInt()
            val stepSeed = KeySeed.value()
            // The and/or mix equals stepSeed xor 0x5a2 (1442), truncated to a short.
            val step = ((1442.inv() and stepSeed) or (stepSeed.inv() and 0x5a2)).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val transform = CharTransform.forCodePoint(codePoint)
                val value = transform.toValue(codePoint)
                val offset = index * step
                // Each decoded code point is its transformed value plus key xor (index times
                // step).
                codePoints[index] = transform.fromValue(((key.inv() and offset) or (offset.inv() and key)) + value)
                index++
            }
            val targetClass = Class.forName(String(codePoints, 0, index))
            val method = targetClass.getMethod(
                NameDecoder.decode("", (MaskSeed.value() xor 0x7d6e).toShort()),
                Int::class.java
            )
            val result = try {
                method.isAccessible = true
                method.invoke(context, resourceId)
            } catch (e: InvocationTargetException) {
                // The wrapper is unwrapped so the method's own exception propagates; a null cause
                // makes the double-bang throw a NullPointerException instead.
                throw e.cause!!
            }
            // A non-null, non-String result fails this cast with a ClassCastException.
            result as String?
        } else {
            null
        }
        val screenName = if (message == reflectionString) {
            ScreenName.BtoStopSessionSnackbar
        } else {
            ScreenName.BtoOnboardingSetupCancelledSnackBar
        }
        fragment.bulkDataLogger.screenAppeared(
            screenName,
            PresentationStyle.Modal
        )
        fragment.toastUtil.showLongSnackbar(view, message, optionalView = bottomNav)
        fragment.bulkDataLogger.screenDisappeared(
            screenName,
            PresentationStyle.Modal
        )
        // The refresh comes before the message is reset to an empty string, and both run only
        // after the snackbar call returns.
        fragment.viewModel.btoStateMachine.refreshBtoEpisodeStatus()
        fragment.viewModel.btoStateMachine._btoSnackBarMessage.value = ""
}
