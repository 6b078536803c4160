package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.UomHomeViewModel
import kotlinx.coroutines.launch

/**
 * This composable reviews and updates, if necessary, the unit of measure (UOM) when the app is coming into the view.  The onUomSelectionComplete
 * callback will be invoked when this process is complete and the app should move to the next step in its flow.
 *
 * @param onUomSelectionComplete a callback to notify when a UOM selection has completed
 */
@Composable
fun UomHomeScreen(onUomSelectionComplete: (Boolean) -> Unit) {
    val uomHomeViewModel = hiltViewModel<UomHomeViewModel>()
    val uomViewModel = hiltViewModel<UomViewModel>()
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        coroutineScope.launch {
            uomSelectionCoroutine(uomHomeViewModel, onUomSelectionComplete, uomViewModel)
        }
    }
}
