/*
 * Builds a composable top app bar. The title comes from a shared lambda, the navigation icon is a
 * clear button calling navigateBack, the action is a link button calling onCancel, and the
 * container colour is read from a colour resource.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import kotlin.jvm.functions.Function0

@OptIn(ExperimentalMaterial3Api::class)
internal fun TopBarContent3(
    navigateBack: Function0<Unit>,
    onCancel: Function0<Unit>
): @Composable () -> Unit = {
    TopAppBar(
        title = TitleSingletons.contentLambda,
        navigationIcon = { ClearIconButton(navigateBack) },
        actions = { LinkButtonComposable(onCancel) },
        colors = TopAppBarDefaults.topAppBarColors(
            colorResource(ColorResourceIds.topAppBarContainer)
        )
    )
}
