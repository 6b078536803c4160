/*
 * Wraps an insulin event and its position and three flags as a navigation action, building a new
 * argument Bundle each time arguments is read.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import java.io.Serializable

data class InsulinEventAction(
    val data: InsulinEventData,
    val position: Int = DefaultValues.defaultPosition,
    val flagA: Boolean = true,
    val flagB: Boolean = false,
    val flagC: Boolean = false,
) : NavDirections {
    override val actionId: Int
        get() = ActionIds.INSULIN_EVENT_ACTION
    override val arguments: Bundle
        get() {
        val result = Bundle()
        // The check uses the declared InsulinEventData class, not the runtime instance, and
        // Parcelable is tried first, so a type that implements both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InsulinEventData::class.java)) {
            result.putParcelable(KEY_DATA, this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsulinEventData::class.java)) {
            result.putSerializable(KEY_DATA, this.data as Serializable)
        } else {
            // A type that is neither fails only when arguments is read, not when the action is
            // created.
            throw UnsupportedOperationException(InsulinEventData::class.java.name + KEY_SUFFIX)
        }
        result.putInt(KEY_POSITION, this.position)
        result.putBoolean(KEY_FLAG_A, this.flagA)
        result.putBoolean(KEY_FLAG_B, this.flagB)
        result.putBoolean(KEY_FLAG_C, this.flagC)
        return result
    }

    private companion object {
        const val KEY_DATA = ""
        const val KEY_POSITION = ""
        const val KEY_FLAG_A = ""
        const val KEY_FLAG_B = ""
        const val KEY_FLAG_C = ""
        const val KEY_SUFFIX = ""
    }
}
