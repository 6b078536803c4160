package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.fendaria.cgmfoundation.systemstate.Result

/**
 * Collects the restoration status from [restorationStatusSource] and shows the error content
 * when the status is a [Result.Failure]. Every new status is passed, together with [onAction],
 * to [RestorationCompletedHandler].
 *
 * @param dexCardModel The model passed to the error content.
 * @param onAction The lambda passed to [RestorationCompletedHandler].
 * @param modifier The modifier to be applied to the error content.
 * @param title The title passed to the error content.
 * @param restorationStatusSource The source of the restoration status.
 */
@Composable
fun ScanResultScreen(
    dexCardModel: DexCardModel,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    restorationStatusSource: RestorationStatusSource = RestorationStatusRepository,
) {
    val restorationStatus = restorationStatusSource.getRestorationStatusFlow().collectAsState(initial = null)
    LaunchedEffect(restorationStatus.value) {
        RestorationCompletedHandler(
            restorationStatus.value,
            onAction
        )
    }
    if (restorationStatus.value is Result.Failure){
        showError(dexCardModel, modifier, title)
    }
}
