/*
 * Describes one navigation step: a fixed action id plus an alert profile type and an int, which
 * the arguments getter packs into a Bundle. Equality, hashing and the string form depend only on
 * those two values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

// Navigation action carrying an alert profile type (secondary by default) and an int argument.
data class AlertProfileDirections18(
    val type: AlertProfileType = AlertProfileType.SECONDARY,
    val clearBackStack: Int = ArgumentDefaults.clearBackStack,
) : androidx.navigation.NavDirections {

    override val actionId: Int = ActionIds.action_alert_profile

    /**
     * A getter, so every read builds a fresh Bundle from the current fields.
     */
    override val arguments: Bundle
        get() {
        val result = Bundle()
        // Picks the Bundle method by checking at run time whether the type implements Parcelable,
        // then Serializable; if it is neither, only the int is stored.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable("", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable("", type)
        }

        result.putInt("", clearBackStack)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AlertProfileDirections18) return false
        if (type != other.type) return false
        if (clearBackStack != other.clearBackStack) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + clearBackStack.hashCode()
        return result
    }

    override fun toString(): String {
        return "" + type + "" + clearBackStack + ""
    }
}
