/*
 * Renders the body of a photo-source picker as three tappable options, for camera, photo library
 * and remove, stacked with spacers. The function emits its children straight into the caller's
 * layout scope, so the caller's container decides how they are arranged. Each option forwards its
 * tap to a caller-supplied callback. Text comes from the given PhotoSourceLabels.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexXLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexXXLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun PhotoSourceContent(
    onCameraClick: () -> Unit,
    onDismiss: (Boolean) -> Unit,
    onPhotoLibraryClick: () -> Unit,
    onRemoveClick: () -> Unit,
    labels: PhotoSourceLabels
) {
    // The extra-large spacer here and the extra-extra-large spacer at the end frame the options,
    // while large spacers separate them.
    DexXLargeSpacer()
    // The modifier is the full-width padded row, so a tap on the icon, the label or the empty
    // space calls onCameraClick. Unlike the other two options, this one does not call onDismiss.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = DexPolarisUITheme.spacing.large)
                .setTagAndId("")
                .clickable(
                    onClick = {
                        onCameraClick()
                    },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ico_camera),
            contentDescription = "",
        )
        DexText(
            text =
                labels.segment1,
            textAlign = TextAlign.Center,
            style =
                DexPolarisUITheme.typography.body2.regular.textPrimary,
        )
    }
    DexLargeSpacer()
    // Tapping this row calls onDismiss(false) before onPhotoLibraryClick, so dismissal is
    // requested before the library action starts.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = DexPolarisUITheme.spacing.large)
                .setTagAndId("")
                .clickable(
                    onClick = {
                        onDismiss(false)
                        onPhotoLibraryClick()
                    },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ico_photo_library),
            contentDescription = "",
        )
        DexText(
            text =
                labels.segment2,
            textAlign = TextAlign.Center,
            style =
                DexPolarisUITheme.typography.body2.regular.textPrimary,
        )
    }
    DexLargeSpacer()
    // The remove option is plain danger-styled text with no icon. Because padding comes before
    // clickable, the padded margin is not tappable. Like the library row, it calls
    // onDismiss(false) before onRemoveClick.
    DexText(
        text =
            labels.removeLabel,
        modifier =
            Modifier
                .padding(horizontal = DexPolarisUITheme.spacing.large)
                .setTagAndId("")
                .clickable(
                    onClick = {
                        onDismiss(false)
                        onRemoveClick()
                    },
                ),
        textAlign = TextAlign.Left,
        style =
            DexPolarisUITheme.typography.body2.regular.statusDanger,
    )
    DexXXLargeSpacer()
}
