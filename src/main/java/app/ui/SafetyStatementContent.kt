/*
 * Draws the safety statement screen in Compose. A full-size box inside the scaffold padding shows
 * the statement through an Android view binding once the statement is non-empty. A large centred
 * spinner is drawn above it, and its visibility follows the UI state. Both read uiState.value, so
 * a change to the State recomposes this content.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexSpinner
import com.fendaria.appco.dexpolarisui.widget.SpinnerSize
import com.fendaria.phoenix.ui.screens.onboarding.express.safety.SafetyStatementViewModel

internal class SafetyStatementContent(
    private val viewModel: SafetyStatementViewModel,
    private val uiState: State<SafetyStatementUiState>,
) {

    @Composable
    fun Content(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            val safetyStatement = uiState.value.safetyStatement

            // An empty statement skips the view binding entirely, which leaves at most the spinner
            // on screen.
            if (safetyStatement.isNotEmpty()) {
                // The factory, update and release callbacks are each built around the same view
                // model.
                AlertComposables.AndroidViewBinding(
                    safetyStatement,
                    factory = SafetyStatementResetFunction(viewModel),
                    update = SafetyStateRefresher(viewModel),
                    release = SafetyStatementFunction(viewModel),
                )
            }

            // It is drawn after the statement, so it sits above it in the box, and it stays
            // centred despite the box's TopStart alignment.
            DexSpinner(
                modifier = Modifier.align(Alignment.Center),
                size = SpinnerSize.Large,
                visible = uiState.value.isSpinnerVisible,
                contentDescription = stringResource(R.string.loadingMessage),
            )
        }
    }
}
