/*
 * Lays out a full-width onboarding column with a header and one large tertiary connect button,
 * spaced and padded from theme values. Clicking the header hands onNext, wrapped in a
 * NavigationAction, to viewModel.exitAndContinue instead of calling it directly. The button's
 * click handler is an InternetConnectionAction built from the connection checker, onConnect and
 * displaySystemShareDialog. The caller owns the MutableState flag and shares it with that action.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.dexcomone.ui.FendariaConnectionChecker
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

@Composable
fun ConnectionButtonsContent(
    headerText: String,
    contentDescription: String,
    viewModel: OnboardingProgressViewModel,
    onNext: () -> Unit,
    internetConnectionChecker: FendariaConnectionChecker,
    onConnect: () -> Unit,
    displaySystemShareDialog: MutableState<Boolean>
) {
    // navigationBarsPadding keeps the buttons clear of the system navigation bar before the
    // theme's own horizontal and vertical padding is added.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(
                horizontal = DexPolarisUITheme.spacing.xxLarge,
                vertical = DexPolarisUITheme.spacing.large
            ),
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        // The header's accessibility text is headerText, while its visible text comes from the
        // title string resource.
        GetToKnowYourAppScreens.HeaderText(
            modifier = Modifier.semantics { this.contentDescription = headerText },
            text = com.fendaria.dexcomone.R.string.pulse_share_title,
            backButtonContentDescription = "",
            onClicked = { viewModel.exitAndContinue(NavigationAction(onNext)) }
        )
        // The caller's contentDescription replaces the button label for accessibility services.
        DexButton(
            text = stringResource(id = com.fendaria.dexcomone.R.string.connect_button_text),
            modifier =
            Modifier
                .fillMaxWidth()
                .semantics { this.contentDescription = contentDescription },
            type = DexButtonType.Tertiary,
            size = DexButtonSize.Large,
            testTag = "",
            onClick =
            InternetConnectionAction(
                internetConnectionChecker,
                onConnect,
                displaySystemShareDialog
            )
        )
    }
}
