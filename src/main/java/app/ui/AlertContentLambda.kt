/*
 * Holds an alert screen's callbacks, texts and video state, and composes that screen when invoked
 * with outer padding. The layout is a full-size column: a divider, then a scrollable block with a
 * title and two sections, then a row of buttons. The isAlternate flag chooses between two sets of
 * title strings and is also passed to the buttons. The shared videoViewState lets the primary
 * button stop whatever VideoView it holds, which is the state handed to the second section's
 * video.
 */
package app.ui

import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class AlertContentLambda(
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val isAlternate: Boolean,
    val headerText: AnnotatedString,
    val bodyText: AnnotatedString,
    val videoPath: String,
    val videoViewState: MutableState<VideoView?>
) {
    /**
     * Being an operator invoke, an instance can be called like a composable lambda that takes
     * PaddingValues.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Divider line below the top bar
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(R.color.divider))
            )
            // weight(1f, false) lets this block grow only as tall as its content, up to the space
            // left over, so long text scrolls here and the buttons below stay on screen.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f, false)
                    .padding(horizontal = 24.dp)
            ) {
                // Uses alert_title unless isAlternate is true, in which case it uses
                // alert_title_alternate.
                DexText(
                    text = stringResource(if (!isAlternate) R.string.alert_title else R.string.alert_title_alternate),
                    modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
                    fontSize = DexPolarisUITheme.typography.title1.regular.textPrimary.fontSize,
                    fontFamily = FontFamily.SansSerif,
                    testTag = ""
                )
                AlertSection(
                    stringResource(R.string.alert_first_section_title),
                    headerText,
                    "",
                    { AlertSectionContent() }
                )
                // The section title switches on isAlternate the same way the main title does, and
                // its content is the video for videoPath.
                AlertSection(
                    stringResource(
                        if (!isAlternate) R.string.alert_second_section_title
                        else R.string.alert_second_section_title_alternate
                    ),
                    bodyText,
                    "",
                    { AlertVideo(videoPath, videoViewState) }
                )
            }
            // Keyed on primaryAction, so the wrapper is rebuilt only when that callback changes.
            // Playback stops before the action runs, and a null VideoView skips the stop.
            val onPrimary = remember(primaryAction) {
                {
                    videoViewState.value?.stopPlayback()
                    primaryAction()
                }
            }
            // Keyed on secondaryAction in the same way, but it does nothing besides forwarding the
            // call.
            val onSecondary = remember(secondaryAction) {
                { secondaryAction() }
            }
            AlertButtons(onPrimary, onSecondary, isAlternate)
        }
    }
}
