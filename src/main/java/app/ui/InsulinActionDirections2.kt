/*
 * Navigation directions to the NavActionIds.INSULIN_ACTION_SCREEN destination, carrying a text and
 * an InsulinActionType that defaults to UNKNOWN.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.io.Serializable

@GeneratedMarker
data class InsulinActionDirections2(val text: String, val type: InsulinActionType = InsulinActionType.UNKNOWN) : NavDirections {
    override val actionId: Int = NavActionIds.INSULIN_ACTION_SCREEN

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("", text)
            // Parcelable is tried before Serializable; if the type is neither, the bundle carries
            // only the text.
            if (Parcelable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
                result.putParcelable("", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
                result.putSerializable("", type as Serializable)
            }
            return result
        }

    override fun toString(): String {
        // Concatenates the text and the type's string form.
        return "" + text + "" + type + ""
    }
}
