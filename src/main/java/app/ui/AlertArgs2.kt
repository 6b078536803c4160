/*
 * Carries four navigation arguments (a flag, an integer threshold, an alert type and an alert
 * profile type) and converts them to and from a Bundle and a SavedStateHandle. The from-methods
 * rebuild an instance field by field and fall back to the constructor's defaults when a value is
 * absent. The to-methods write the fields back in the same order. The two object-valued fields are
 * stored as Parcelable or Serializable, depending on which interface their class implements.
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
 * Navigation arguments holding a flag, a number, an alert type and an alert profile type.
 */
data class AlertArgs2(val enabled:Boolean = true, val threshold:Int = DefaultValues.threshold,
                     val types: AlertTypes = AlertTypes.SignalLoss, val type:AlertProfileType = AlertProfileType.PRIMARY):NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle):AlertArgs2 {
            // This factory does not throw on bad input. A value that is missing or of the wrong
            // type yields the default: an absent threshold gives DefaultValues.threshold, and a
            // non-AlertTypes object in the types slot gives SignalLoss.
            return AlertArgs2(
                bundle.getBoolean("", true),
                bundle.getInt("", DefaultValues.threshold),
                if(bundle.getSerializable("") is AlertTypes)
                    bundle.getSerializable("") as AlertTypes
                else
                    AlertTypes.SignalLoss,
                if(bundle.getSerializable("") is AlertProfileType)
                    bundle.getSerializable("") as AlertProfileType
                else
                    AlertProfileType.PRIMARY
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):AlertArgs2 {
            // Unlike fromBundle, a key that is present but holds null is an error and throws
            // IllegalArgumentException. Only an absent key falls back to the default.
            val enabled: Boolean?
            if (savedStateHandle.contains("")) {
                enabled = savedStateHandle[""]
                if (enabled == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                enabled = true
            }
            val threshold: Int?
            if (savedStateHandle.contains("")) {
                threshold = savedStateHandle[""]
                if (threshold == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                threshold = DefaultValues.threshold
            }
            val types: AlertTypes?
            if (savedStateHandle.contains("")) {
                // This guard checks that the class can be held in saved state at all, and it runs
                // only when the key is present; an absent key skips it and takes the default.
                if (!Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                    throw UnsupportedOperationException(AlertTypes::class.java.name + "")
                }
                types = savedStateHandle[""]
                if (types == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                types = AlertTypes.SignalLoss
            }
            val type: AlertProfileType?
            if (savedStateHandle.contains("")) {
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + "")
                }
                type = savedStateHandle[""]
                if (type == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                type = AlertProfileType.PRIMARY
            }
            // All four locals are non-null here because every branch either assigns a non-null
            // value or throws. That lets them pass to the non-null constructor parameters.
            return AlertArgs2(enabled, threshold, types, type)
        }
    }

    /**
     * If a field's class is neither Parcelable nor Serializable, that field is not written at all,
     * so fromBundle would later return its default.
     */
    fun toBundle():Bundle {
        val result = Bundle()
        result.putBoolean("", this.enabled)
        result.putInt("", this.threshold)
        // Parcelable is checked before Serializable, so a class implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                result.putParcelable("", this.types as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.putSerializable("", this.types)
        }
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable("", this.type as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable("", this.type)
        }
        return result
    }

    /**
     * This mirrors toBundle, with the same Parcelable-first preference and the same silent skip
     * for unsupported classes, producing state that fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle():SavedStateHandle {
        val result = SavedStateHandle()
        result[""] = this.enabled
        result[""] = this.threshold
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result[""] = this.types as Parcelable
        } else if(Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result[""] = this.types
        }
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result[""] = this.type as Parcelable
        } else if(Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result[""] = this.type
        }
        return result
    }
}
