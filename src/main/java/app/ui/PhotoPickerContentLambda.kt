/*
 * Stores the arguments of one PhotoPicker call so the composer can replay it later. Invoking the
 * object calls PhotoPickerScreen.PhotoPicker with the stored values and the composer it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

// Recompose callback that runs PhotoPicker again with the captured arguments.
class PhotoPickerContentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val onPhotoSelected: (PhotoInfo) -> Unit,
    private val onUriResult: (Uri?) -> Unit,
    private val enabled: Boolean,
    private val settings: ConnectionStrings,
    private val label: String,
    private val onTextChanged: (String) -> Unit,
    private val onAction: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed value from the composer is ignored, and only the two stored flag words are
     * forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The first stored flag word has its lowest bit set by ORing with 1 and then goes through
        // updateChangedFlags, so a stored 4 becomes 5 before that call. The second word is passed
        // on unchanged.
        PhotoPickerScreen.PhotoPicker(
            this.modifier,
            this.title,
            this.onPhotoSelected,
            this.onUriResult,
            this.enabled,
            this.settings,
            this.label,
            this.onTextChanged,
            this.onAction,
            composer,
            updateChangedFlags(this.changedFlags or 1),
            this.changedFlags2
        )
    }
}
