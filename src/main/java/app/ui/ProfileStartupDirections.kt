/*
 * Describes navigation to the profile tab's startup screen. It carries an optional screen in its
 * argument Bundle under a key decoded at runtime. Equality and hashing depend only on that screen.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.ProfileTabStartupScreen
import app.ui.ActionIds
import app.ui._u1ac6u873_6
import app.ui._u1acau868u1ac6
import app.ui._u1ad8_6
import app.ui._u1ada_u1ac6
import app.ui._u861_2
import app.ui.u860u873
import java.io.Serializable

data class ProfileStartupDirections(
    val screen: ProfileTabStartupScreen? = null,
) : NavDirections {

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first and wins if the type is both. If the type is neither,
            // the bundle is returned empty.
            val isParcelable = Parcelable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java)
            val seed = _u861_2.`ࡳ`()
            // The same key is used for either way of storing the screen.
            val key = _u1ada_u1ac6.`_᫊_6`(
                "",
                ((seed or 0x188c) and (seed.inv() or 6284.inv())).toShort(),
                (_u861_2.`ࡳ`() xor 0x60).toShort(),
            )
            if (isParcelable) {
                // A null screen is stored as a null value under the key rather than being left
                // out.
                result.putParcelable(key, screen as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java)) {
                result.putSerializable(key, screen as Serializable?)
            }
            return result
        }

    override val actionId: Int =
            ActionIds.profileTabStartupScreen

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes keeps equals symmetric even if a subclass exists.
        if (other == null || this::class != other::class) return false

        other as ProfileStartupDirections

        if (screen != other.screen) return false

        return true
    }

    override fun hashCode(): Int {
        // A null screen hashes to 0, which matches equals treating two null screens as equal.
        var result = screen?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        val prefix = _u1ac6u873_6.`_ᪿ_6`("", (u860u873.`ࡳ`() xor 0x2c2b).toShort())
        // A null screen shows as the text "null" here.
        val screenText = screen.toString()
        val seed = _u1ad8_6.`ࡳ`()
        return prefix + screenText +
                _u1acau868u1ac6.`_᫋_6`("", (((-19221).inv() and seed) or (seed.inv() and 0x4b14.inv())).toShort())
    }
}
