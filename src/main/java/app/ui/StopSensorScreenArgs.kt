/*
 * Holds the navigation arguments for the stop-sensor screen and converts them to and from a Bundle
 * and a SavedStateHandle. Three values are optional. When they are absent, enabled and visible
 * become true and index becomes DefaultValues.INDEX. The state value has no default, so reading
 * without it fails. On write, a runtime check of the state class chooses Parcelable or
 * Serializable storage, and fromSavedStateHandle repeats that check before it reads the state.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.StopSensorScreenState
import java.io.Serializable

data class StopSensorScreenArgs(
    val state: StopSensorScreenState,
    val enabled: Boolean = true,
    val visible: Boolean = true,
    val index: Int = DefaultValues.INDEX
) : NavArgs {
    companion object {
        private const val KEY_ENABLED = ""

        private const val KEY_VISIBLE = ""

        private const val KEY_INDEX = ""

        private const val KEY_STATE = ""

        @JvmStatic
        fun fromBundle(bundle: Bundle): StopSensorScreenArgs {
            // A missing state, or one stored as null, throws IllegalArgumentException. A stored
            // value of another type fails the cast with ClassCastException instead.
            val state = bundle.get(KEY_STATE) as StopSensorScreenState? ?: throw IllegalArgumentException(KEY_STATE)
            return StopSensorScreenArgs(
                enabled = bundle.getBoolean(KEY_ENABLED, true),
                visible = bundle.getBoolean(KEY_VISIBLE, true),
                index = bundle.getInt(KEY_INDEX, DefaultValues.INDEX),
                state = state
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StopSensorScreenArgs {
            // An absent key gives the default, but a key that is present with a null value throws
            // rather than falling back. The same pattern repeats for visible and index.
            val enabled: Boolean = if (savedStateHandle.contains(KEY_ENABLED)) {
                savedStateHandle.get<Boolean>(KEY_ENABLED) ?: throw IllegalArgumentException("")
            } else {
                true
            }
            val visible: Boolean = if (savedStateHandle.contains(KEY_VISIBLE)) {
                savedStateHandle.get<Boolean>(KEY_VISIBLE) ?: throw IllegalArgumentException("")
            } else {
                true
            }
            val index: Int = if (savedStateHandle.contains(KEY_INDEX)) {
                savedStateHandle.get<Int>(KEY_INDEX) ?: throw IllegalArgumentException("")
            } else {
                DefaultValues.INDEX
            }
            // Unlike the other three values, state is required, and an absent key throws
            // IllegalArgumentException.
            val state: StopSensorScreenState = if (savedStateHandle.contains(KEY_STATE)) {
                // The check looks only at the declared class, so it runs before any read. It
                // throws UnsupportedOperationException when the type implements neither interface.
                if (!Parcelable::class.java.isAssignableFrom(StopSensorScreenState::class.java) &&
                    !Serializable::class.java.isAssignableFrom(StopSensorScreenState::class.java)
                ) {
                    throw UnsupportedOperationException(StopSensorScreenState::class.java.name + "")
                }
                savedStateHandle.get<StopSensorScreenState>(KEY_STATE) ?: throw IllegalArgumentException("")
            } else {
                throw IllegalArgumentException("")
            }
            return StopSensorScreenArgs(
                enabled = enabled,
                visible = visible,
                state = state,
                index = index
            )
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(KEY_ENABLED, enabled)
        bundle.putBoolean(KEY_VISIBLE, visible)
        bundle.putInt(KEY_INDEX, index)
        when {
            // Parcelable is tested first, so a type that implements both interfaces is stored as a
            // Parcelable.
            Parcelable::class.java.isAssignableFrom(StopSensorScreenState::class.java) -> bundle.putParcelable(KEY_STATE, this.state as Parcelable)
            Serializable::class.java.isAssignableFrom(StopSensorScreenState::class.java) -> bundle.putSerializable(KEY_STATE, this.state as Serializable)
            else -> throw UnsupportedOperationException(StopSensorScreenState::class.java.name + "")
        }
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle[KEY_ENABLED] = enabled
        savedStateHandle[KEY_VISIBLE] = visible
        savedStateHandle[KEY_INDEX] = index
        when {
            // This uses the same branch order as toBundle, so both outputs store the state the
            // same way.
            Parcelable::class.java.isAssignableFrom(StopSensorScreenState::class.java) -> savedStateHandle[KEY_STATE] = this.state as Parcelable
            Serializable::class.java.isAssignableFrom(StopSensorScreenState::class.java) -> savedStateHandle[KEY_STATE] = this.state as Serializable
            else -> throw UnsupportedOperationException(StopSensorScreenState::class.java.name + "")
        }
        return savedStateHandle
    }
}
