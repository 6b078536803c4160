/*
 * Holds one selected index for a navigation destination and converts it to and from a Bundle or
 * SavedStateHandle. Both readers use the default when the key is absent. The writers store the
 * index under the same key the readers check, so a value round-trips unchanged.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TrendGraphArgs(

    val selectedIndex: Int = DefaultValues.defaultSelectedIndex

) : NavArgs
{
    companion object {

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrendGraphArgs {
            val selectedIndex : Int?
            if(savedStateHandle.contains("")) {
                selectedIndex = savedStateHandle[""]
            } else {
                selectedIndex = DefaultValues.defaultSelectedIndex
            }

            // A key that is present but holds null arrives here as null and throws
            // IllegalArgumentException; a missing key got the default above instead.
            return TrendGraphArgs(selectedIndex = selectedIndex ?: throw IllegalArgumentException(""))
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): TrendGraphArgs {
            bundle.classLoader = TrendGraphArgs::class.java.classLoader
            val selectedIndex : Int
            if(bundle.containsKey("")) {
                // Bundle.getInt returns 0 when the stored value is not an Int.
                selectedIndex = bundle.getInt("")
            } else {
                selectedIndex = DefaultValues.defaultSelectedIndex
            }
            return TrendGraphArgs(selectedIndex = selectedIndex)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[""] = selectedIndex
        return result
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("",this.selectedIndex)
        return result
    }

}
