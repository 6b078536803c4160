/*
 * Compose UI for a welcome step in onboarding. WelcomeScreen gets its view model from Koin,
 * collects its UI state and renders WelcomeContent with it. On click, it hands the current state
 * to the caller and then navigates up. WelcomeTopBar sends back and close taps through one Boolean
 * callback. WelcomeBodyText stacks a header, styled text and caller-supplied content in one
 * column.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.phoenix.ui.screens.onboarding.express.welcome.WelcomeViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun WelcomeScreen(
    onNavigateUp: () -> Unit,
    onNextClicked: (FirstTimeCbgUiState) -> Unit,
) {
    // System back presses are swallowed on this screen
    BackHandler {}

    // The uiState is collected only while the lifecycle is at least STARTED, so updates pause
    // while the screen is in the background.
    val viewModel = koinViewModel<WelcomeViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // onUiReady is tied to ON_START rather than to first composition, so the view model is
    // signalled when the screen becomes visible.
    LifecycleEffect(
        lifecycleEvent = Lifecycle.Event.ON_START,
        onEvent = { viewModel.onUiReady() }
    )

    WelcomeContent(
        content = state.content,
        onClick = {
            onNextClicked(state)
            onNavigateUp()
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WelcomeTopBar(onNavigateUp: (Boolean) -> Unit) {
    // Both icons share one callback: false means the back arrow and true means close, so the
    // caller tells them apart only by the Boolean.
    TopAppBar(
        title = {
            Text(text = "")
        },
        modifier = Modifier.setTagAndId(""),
        navigationIcon = {
            BackButton(
                onClick = { onNavigateUp(false) }
            )
        },
        actions = {
            CloseButton(
                onClick = { onNavigateUp(true) }
            )
        }
    )
}

@Composable
internal fun WelcomeBodyText(header: String, additional: AnnotatedString, testTag: String, content: @Composable () -> Unit) {
    // The 32dp bottom padding spaces the whole block from what follows, while each text adds its
    // own 8dp below.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 32.dp)
    ) {
        DexText(
            text = header,
            modifier = Modifier.padding(bottom = 8.dp),
            color = DexPolarisUITheme.colorScheme.textPrimary,
            fontSize = DexPolarisUITheme.typography.title3.regular.textPrimary.fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            testTag = testTag + ""
        )
        Text(
            text = additional,
            modifier = Modifier.padding(bottom = 8.dp).setTagAndId(testTag + ""),
            color = DexPolarisUITheme.colorScheme.textPrimary,
            fontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize,
            fontFamily = FontFamily.SansSerif
        )
        // Caller content comes last and sits inside the same padded, full-width column.
        content()
    }
}
