/*
 * Navigation arguments for an alert settings screen: an enabled flag, a level, an alert type set
 * and a profile type, each with a default. The instance methods write the four values into a
 * Bundle or a SavedStateHandle, and the companion factories read them back, using the default for
 * any value that is absent. Writing and reading must stay paired, because each reader expects the
 * value in the form its writer stored.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * The constructor defaults are repeated as literals in both factories below, so changing a default
 * here means changing it there as well.
 */
data class AlertSettingsArgs(
    val enabled: Boolean = true,
    val level: Int = NavArgDefaults.DEFAULT_LEVEL,
    val types: AlertTypes = AlertTypes.Technical,
    val type: AlertProfileType = AlertProfileType.PRIMARY
) : NavArgs {

    /**
     * The suppression is needed because the compiler cannot prove that the enum-typed values can
     * be cast to Parcelable or Serializable; the runtime checks below make sure a cast only runs
     * when it can succeed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("", this.enabled)
        result.putInt("", this.level)
        // Parcelable is checked before Serializable, so a type implementing both is written as a
        // Parcelable, and a type implementing neither is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.putParcelable("", this.types as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.putSerializable("", this.types as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable("", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable("", this.type as Serializable)
        }
        return result
    }

    /**
     * Follows the same type checks and order as toBundle, but stores values through the
     * SavedStateHandle indexed setter.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[""] = this.enabled
        result[""] = this.level
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result[""] = this.types as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result[""] = this.types as Serializable
        }
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result[""] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result[""] = this.type as Serializable
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertSettingsArgs {
            val kotlinEnable: Boolean
            val kotlinLevel: Int
            val kotlinTypes: AlertTypes
            val kotlinType: AlertProfileType
            // Setting the class loader lets the bundle rebuild the app's own classes, such as the
            // enum values, when it deserializes them.
            bundle.classLoader = AlertSettingsArgs::class.java.classLoader
            // A missing entry gives the default, but a present entry is read with getBoolean and
            // getInt, which return false or 0 rather than the default when the stored value has a
            // different type.
            kotlinEnable = if (bundle.containsKey("")) {
                bundle.getBoolean("")
            } else {
                true
            }

            kotlinLevel = if (bundle.containsKey("")) {
                bundle.getInt("")
            } else {
                NavArgDefaults.DEFAULT_LEVEL
            }

            kotlinTypes = if (!bundle.containsKey("")) {
                AlertTypes.Technical
            } else {
                // The cast throws ClassCastException if the stored value is not an AlertTypes.
                bundle.getSerializable("") as AlertTypes
            }

            kotlinType = if (!bundle.containsKey("")) {
                AlertProfileType.PRIMARY
            } else {
                bundle.getSerializable("") as AlertProfileType
            }

            return AlertSettingsArgs(kotlinEnable, kotlinLevel, kotlinTypes, kotlinType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertSettingsArgs {
            val kotlinEnable: Boolean
            val kotlinLevel: Int
            val kotlinTypes: AlertTypes
            val kotlinType: AlertProfileType
            // A missing entry gives the default, but an entry that is present and holds null
            // throws IllegalArgumentException instead of falling back.
            kotlinEnable = if (savedStateHandle.contains("")) {
                (savedStateHandle.get<Boolean>("")
                        ?: throw IllegalArgumentException(""))
            } else {
                true
            }

            kotlinLevel = if (savedStateHandle.contains("")) {
                (savedStateHandle.get<Int>("")
                        ?: throw IllegalArgumentException(""))
            } else {
                NavArgDefaults.DEFAULT_LEVEL
            }

            kotlinTypes = if (!savedStateHandle.contains("")) {
                AlertTypes.Technical
            } else {
                // A type that is neither Parcelable nor Serializable cannot have been stored, so
                // it fails with UnsupportedOperationException before any read is attempted.
                if (!Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                    throw UnsupportedOperationException(AlertTypes::class.java.name + "")
                }
                savedStateHandle.get<AlertTypes>("")
                    ?: throw IllegalArgumentException("")
            }

            kotlinType = if (!savedStateHandle.contains("")) {
                AlertProfileType.PRIMARY
            } else {
                // The same guard and null rule as for the alert types apply to the profile type.
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + "")
                }
                savedStateHandle.get<AlertProfileType>("")
                    ?: throw IllegalArgumentException("")
            }

            return AlertSettingsArgs(kotlinEnable, kotlinLevel, kotlinTypes, kotlinType)
        }
    }

}
