/*
 * Builds the find-spot instruction screen for the insulin pen fragment when invoked from Compose.
 * It pulls the fragment's view model, wraps the fragment in back, cancel, troubleshooting and scan
 * actions, and reads a URI string from the compose view's context through a reflected method. That
 * string yields the first video URI, and the assembled PhotoScreen is stored on the fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsFragment
import java.lang.reflect.InvocationTargetException

class FindSpotContentLambda(
    private val fragment: G7PensFindSpotInstructionsFragment,
    private val composeView: ComposeView,
) {
    @Composable
    operator fun invoke() {
        val instructions = G7PensFindSpotInstructionsFragment.getViewModel(fragment)
        val backAction = FindSpotBackAction(fragment)
        val cancelAction = FindSpotCancelAction(fragment)
        val troubleshootingAction = FindSpotTroubleshootingAction2(fragment)
        val scanAction = FindSpotScanAction(fragment)
        val viewModel = G7PensFindSpotInstructionsFragment.getViewModel(fragment)
        val context = composeView.context
        // reflection helper
        val getUriMethod = ("").let { className ->
            Class.forName(className).getMethod("")
        }
        // Marking the method accessible lets invoke succeed even when the reflected method is not
        // public.
        getUriMethod.isAccessible = true
        // The reflection wrapper is stripped so callers see the method's own exception; a
        // non-String result fails the cast with ClassCastException.
        val uriString = try {
            getUriMethod.invoke(context)
        } catch (ite: InvocationTargetException) {
            throw ite.cause!!
        } as String

        val firstVideo = viewModel.getUriFirstVideoString(uriString)
        // The two description texts come from fresh getViewModel calls rather than the values read
        // above.
        val photoScreen = PhotoScreen(
            screenType = instructions.novoType,
            scanAction = scanAction,
            troubleshootingAction = troubleshootingAction,
            backAction = backAction,
            cancelAction = cancelAction,
            uriPhotoDescription = firstVideo,
            textPhotoDescription = G7PensFindSpotInstructionsFragment.getViewModel(fragment).firstDescription,
            insuletBodyText = G7PensFindSpotInstructionsFragment.getViewModel(fragment).secondDescription,
            isG6Pen = false,
        )
        // The screen is handed back through the fragment property, not returned to the caller.
        fragment.photoScreen = photoScreen
    }
}
