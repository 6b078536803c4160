/*
 * Composable content that shows the photos screen, passing the bundle's segment2 as the phase and
 * a camera action that updates the shared visibility state.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

internal class PhotosContentLambda(
    private val bundle: StringBundle,
    private val viewModel: PhotosViewModel,
    private val visibleState: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        val fragment2Durations = bundle.segment2
        PhotosScreens.Screen(
            phase = fragment2Durations,
            onCameraClicked = remember { SetVisibleAction(visibleState) },
            viewModel = viewModel
        )
    }
}
