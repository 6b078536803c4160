/*
 * Opens the phone's notification settings, acting only while the enabled flag is set. If the UI
 * state holds an intent, it logs the button press, marks settingsOpened in the view model state
 * and notifies LaunchHook. It then reflectively invokes a method on the context with that intent.
 * The enabled flag is cleared afterwards, whether or not an intent was present.
 */
package app.ui

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.fendaria.phoenix.ui.screens.onboarding.express.notification.AllowNotificationsViewModel

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlinx.coroutines.flow.update

@MarkerAnnotation
class OpenNotificationSettingsAction(
    private val enabled: MutableState<Boolean>,
    private val uiState: State<AllowNotificationsUiState>,
    private val model: AllowNotificationsViewModel,
    private val context: Context,
) {
    suspend fun invoke() {
        if (isEnabled(this.enabled)) {
            val intent: Intent? = readState(this.uiState).intent

            // With no intent, nothing is logged or launched, but the flag is still cleared below.
            if (intent != null) {
                this.model.bulkDataLogger.buttonPress(
                    ScreenName.NotificationSettings,
                    ButtonAction.OpenPhoneSettings,
                )

                // settingsOpened is set before the launch, so the state records it even if the
                // reflective call throws.
                this.model._uiState.update { state -> state.copy(settingsOpened = true) }

                LaunchHook.notifyLaunch()

                // The receiver class, parameter type and method name are resolved reflectively from encoded strings.
                val classSeed: Int = keySeed()
                val targetClass: Class<*> = Class.forName(
                    decodeString("", ((classSeed or 0x5924) and (classSeed.inv() or 22820.inv())).toShort()),
                )
                val parameterTypes: Array<Class<*>?> = arrayOfNulls(1)
                val typeKey: Short = (typeKeySeed() xor 0x502d).toShort()
                val typeSeed: Int = typeKeySeed()
                parameterTypes[0] = Class.forName(
                    decodeString("", typeKey, ((typeSeed or 0x1626) and (typeSeed.inv() or 5670.inv())).toShort()),
                )
                val arguments: Array<Any?> = arrayOf(intent)

                val method: Method = targetClass.getMethod(
                    unscrambleString("", (nameKeySeed() xor 0x7348).toShort()),
                    *parameterTypes,
                )

                try {
                    method.isAccessible = true

                    // The context is the receiver and the intent is the only argument, matching
                    // the single parameter type resolved above.
                    method.invoke(this.context, *arguments)
                } catch (invocationTargetException: InvocationTargetException) {
                    // Rethrows the exception raised inside the invoked method instead of the
                    // reflection wrapper, so callers see the real failure.
                    throw invocationTargetException.cause!!
                }
            }
            // A later call does nothing until the flag is set again. This line is not reached if
            // the launch throws.
            setEnabled(this.enabled, false)
        }
    }
}
