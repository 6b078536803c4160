package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs ScanResultScreen with the captured arguments when its scope recomposes.
fun TopAppBarLambda4(
    textLabel: TextLabel2,
    onClick: () -> Unit,
    modifier: Modifier,
    title: String,
    restorationStatus: RestorationStatusSource,
): @Composable () -> Unit = {
    ScanResultScreen(
        viewState = textLabel,
        onClickFull = onClick,
        modifier = modifier,
        title = title,
        androidQRProductRestorationStatus = restorationStatus,
    )
}
