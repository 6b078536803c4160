/*
 * Renders a themed, full-size, vertically scrolling screen made of an inflated view-binding layout
 * followed by a pairing-tools footer. The fragment supplies both behaviour and state: its handler
 * receives the ready-button tap and audio toggles, and its view model's audioFeedback flow drives
 * the footer.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.databinding.G7PensFindSpotInstructionsInstructionsBinding
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsFragment

class FindSpotContent(
    private val fragment: G7PensFindSpotInstructionsFragment,
    private val view: ComposeView
) {

    @Composable
    fun Content() {
        DexPolarisUITheme(dynamicColor = false) {
            Surface(Modifier.fillMaxSize()) {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    AndroidViewBindingWithTag(
                        G7PensFindSpotInstructionsInstructionsBinding::inflate,
                        Modifier.weight(1f),
                        view
                    ) {
                        // The safe call skips this setup when the binding's dataContainer is null.
                        dataContainer?.setImageAndLoopResponse()
                        includePairingToolFindSpot.readyButton.setOnClickListener {
                            // Each tap on the ready button hands control back to the fragment's
                            // handler.
                            fragment.handler.continueToBeginPairing()
                        }
                    }
                    // The audio flag reads false until audioFeedback first emits, and each later
                    // emission recomposes the footer.
                    PairingToolsFooter(
                        modifier = Modifier.fillMaxWidth(),
                        isAudioEnabled = fragment.viewModel.audioFeedback.collectAsState(initial = false).value,
                        onAudioFeedbackStateChanged = fragment.handler::audioStateChanged
                    )
                }
            }
        }
    }

}
