/*
 * Carries four navigation arguments (an enabled flag, a level, alert types and a profile type) and
 * converts them to and from a Bundle or a SavedStateHandle. The two writers store each field, and
 * the two companion readers rebuild an instance from what they find. Any argument that is absent
 * on read falls back to the same default the constructor declares. For the two non-primitive
 * fields, the class is checked by reflection at run time to decide whether it travels as a
 * Parcelable or as a Serializable.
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
 * The defaults here are the same ones the readers use when an argument is missing, so changing one
 * means changing both places.
 */
data class AlertSettingsArgs8(
    val enabled: Boolean = true,
    val level: Int = DefaultValues.defaultLevel,
    val types: AlertTypes = AlertTypes.NotSet,
    val type: AlertProfileType = AlertProfileType.PRIMARY
) : NavArgs {
    /**
     * The casts to Parcelable or Serializable below only run after isAssignableFrom has confirmed
     * the class implements that interface, so the compiler warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("", this.enabled)
        result.putInt("", this.level)
        // Parcelable is checked first, so a class implementing both interfaces is always written
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelable("", this.types as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.putSerializable("", this.types as Serializable)
        }
        // If AlertProfileType implemented neither interface, both branches would be skipped and
        // the field would not be written, leaving readers to fall back to PRIMARY.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelable("", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable("", this.type as Serializable)
        }
        return result
    }

    /**
     * Mirrors toBundle. SavedStateHandle.set accepts both Parcelable and Serializable values, so
     * the branch only controls which static type the value is cast to.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("", this.enabled)
        result.set("", this.level)
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.set("", this.types as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.set("", this.types as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.set("", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set("", this.type as Serializable)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AlertSettingsArgs8 {
            // The class's own loader is set so that app-defined Parcelable or Serializable values
            // can be rebuilt when the Bundle is unparceled.
            bundle.classLoader = AlertSettingsArgs8::class.java.classLoader
            val enabled: Boolean
            if (bundle.containsKey("")) {
                // getBoolean's fallback of true applies only when the stored value is not a
                // Boolean, because the enclosing check already confirmed the key is present.
                enabled = bundle.getBoolean("", true)
            } else {
                enabled = true
            }

            val level: Int
            if (bundle.containsKey("")) {
                level = bundle.getInt("", DefaultValues.defaultLevel)
            } else {
                level = DefaultValues.defaultLevel
            }

            val types: AlertTypes
            if (!bundle.containsKey("")) {
                types = AlertTypes.NotSet
            } else {
                if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) || Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                    // The safe cast yields null when the stored value is null or of another type,
                    // and that case is turned into a RuntimeException rather than falling back to
                    // NotSet.
                    types = bundle.get("") as? AlertTypes
                        ?: run {
                            throw RuntimeException("")
                        }
                } else {
                    // Reached only when AlertTypes implements neither interface; a present value
                    // then fails to read instead of being ignored.
                    throw UnsupportedOperationException(AlertTypes::class.java.name + "")
                }
            }

            val type: AlertProfileType
            if (!bundle.containsKey("")) {
                type = AlertProfileType.PRIMARY
            } else {
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    type = bundle.get("") as? AlertProfileType
                        ?: run {
                            throw RuntimeException("")
                        }
                } else {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + "")
                }
            }

            return AlertSettingsArgs8(enabled, level, types, type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertSettingsArgs8 {
            val enabled: Boolean
            if (savedStateHandle.contains("")) {
                enabled = savedStateHandle.get<Boolean>("")
                    ?: run {
                        throw IllegalArgumentException("")
                    }
            } else {
                enabled = true
            }

            val level: Int
            if (savedStateHandle.contains("")) {
                level = savedStateHandle.get<Int>("")
                    ?: run {
                        throw IllegalArgumentException("")
                    }
            } else {
                level = DefaultValues.defaultLevel
            }

            val types: AlertTypes
            if (!savedStateHandle.contains("")) {
                types = AlertTypes.NotSet
            } else {
                if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) || Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                    // The typed get relies on an unchecked cast, so a stored value of the wrong
                    // class may not fail here and may only fail later where the value is used.
                    types = savedStateHandle.get<AlertTypes>("")
                        ?: run {
                            throw IllegalArgumentException("")
                        }
                } else {
                    throw UnsupportedOperationException(AlertTypes::class.java.name + "")
                }
            }

            val type: AlertProfileType
            if (!savedStateHandle.contains("")) {
                type = AlertProfileType.PRIMARY
            } else {
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    type = savedStateHandle.get<AlertProfileType>("")
                        ?: run {
                            throw IllegalArgumentException("")
                        }
                } else {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + "")
                }
            }

            // Arguments are passed by position, so their order must match the constructor's order
            // of enabled, level, types and type.
            return AlertSettingsArgs8(enabled, level, types, type)
        }
    }
}
