/*
 * Describes a navigation action to the app-setup destination that carries one AppSetupState
 * argument, defaulting to BATTERY_OPTIMIZATION. Navigation reads actionId and arguments, and each
 * read of arguments builds a new Bundle: it decodes the argument key, then stores the state as
 * Parcelable or Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState
import java.io.Serializable

@MarkerAnnotation
data class AppSetupDirections(val state: AppSetupState = AppSetupState.BATTERY_OPTIMIZATION) : NavDirections {
    override val actionId: Int
        get() = R.id.action_app_setup

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared type AppSetupState, not the runtime value, so every
            // instance takes the same branch below.
            val isParcelable = Parcelable::class.java.isAssignableFrom(AppSetupState::class.java)
            // The argument key is stored encoded and decoded one character at a time.
            val offset = (KeySeed.value() xor 0x47e5).toShort()
            val step = (KeySeed.value() xor 0x2057).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CodePointCodec.of(ch)
                val mask = KeyTable.VALUES[count % KeyTable.VALUES.size]
                // Each code is reduced by a table entry, chosen cyclically by position, XORed with
                // count * step + offset.
                codes[count] = codec.charOf(codec.codeOf(ch) - (mask.toInt() xor (count * step + offset)))
                count++
            }
            val key = String(codes, 0, count)
            if (isParcelable) {
                result.putParcelable(key, state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppSetupState::class.java)) {
                result.putSerializable(key, state as Serializable)
            }
            return result
        }
}
