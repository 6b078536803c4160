/*
 * Click handler that first sets the trends UI state to Empty, then asks the photos view model to
 * preview and upload the named photo.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

class PhotoUploadAction(
    private val viewModel: PhotosViewModel,
    private val context: Context,
    private val photoName: String,
    private val uiState: MutableState<TrendsUiState>,
    private val uri: State<Uri>
) : () -> Unit {
    override fun invoke() {
        uiState.value = TrendsUiState.Empty
        // The URI is read here at click time, so the upload gets the current URI rather than the
        // one held when the handler was built.
        viewModel.previewAndUploadPhoto(context, photoName, uri.value)
    }
}
