/*
 * Converts the single id navigation argument between this args object, a Bundle and a
 * SavedStateHandle. Every direction uses the same key, so a value written by toBundle or
 * toSavedStateHandle reads back through the matching companion factory.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.jvm.JvmStatic

/**
 *  Navigation arguments.
 *  @param id defaults to [DefaultValues.defaultId]
 */

@StabilityInferred(parameters = 1)
data class AlertDetailArgs(
    val id: Int = DefaultValues.defaultId
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("", this.id)
        return result
    }

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): AlertDetailArgs {
            // Sets the class loader before the Bundle is read.
            bundle.classLoader = AlertDetailArgs::class.java.classLoader
            // A missing key falls back to the default id instead of failing.
            val tmpId = if (bundle.containsKey("")) {
                bundle.getInt("")
            } else {
                DefaultValues.defaultId
            }
            return AlertDetailArgs(tmpId)
        }

        @JvmStatic

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertDetailArgs {
            // A key that is present but holds null throws IllegalArgumentException, while a
            // missing key yields the default.
            val tmpId : Int = if (savedStateHandle.contains("")) {
                val tmpIdKey: Int? = savedStateHandle.get<Int>("")
                if (tmpIdKey == null) {
                    throw IllegalArgumentException("")
                }
                tmpIdKey
            } else {
                DefaultValues.defaultId
            }
            return AlertDetailArgs(tmpId)
        }
    }
}
