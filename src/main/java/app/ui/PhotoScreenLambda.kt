/*
 * Composable wrapper that forwards every argument unchanged and in order to PhotoPreview, adding
 * no state or layout of its own.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

@Composable
internal fun PhotoScreenLambda(
    modifier: Modifier,
    model: PhotosViewModel,
    enabled: Boolean,
    uri: Uri,
    strings: ConnectionStrings,
    onBack: () -> Unit,
    onRemove: () -> Unit
) {
    PhotoPreview(modifier, model, enabled, uri, strings, onBack, onRemove)
}
