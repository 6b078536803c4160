/*
 * Draws the pairing help screen: a title, two message paragraphs, a one-row list whose end text
 * comes from an observed string state, and a full-width primary button at the bottom that runs the
 * supplied callback. The class only holds the subtitle state and the callback, and calling it as a
 * composable with the caller's padding builds the layout. Because subtitle.value is read during
 * composition, a change to that state recomposes the list row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.ListGroup
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.ListGroupData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The subtitle is kept as a State rather than a plain String, so the row text can change without
 * re-creating this object.
 */
@ClassMarker
class PairingHelpContent(
    private val subtitle: State<String>,
    private val onButtonClick: () -> Unit
) {
    /**
     * paddingValues goes on the outer Box, so both the content column and the bottom button stay
     * inside the insets the caller provides.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The column fills the Box and stacks from the top. The button Row comes later in the
            // same Box, so it is drawn above this column wherever they overlap.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The three texts share 24dp side padding and 16dp top padding. They differ only
                // in string resource and typography: medium title, then bold body, then regular
                // body.
                DexText(
                    modifier = Modifier
                        .setTagAndId("")
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    text = stringResource(id = R.string.fragment_pairing_help_title),
                    textStyle = DexPolarisUITheme.typography.title1.medium.textPrimary
                )

                DexText(
                    modifier = Modifier
                        .setTagAndId("")
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    text = stringResource(id = R.string.fragment_pairing_help_message_main),
                    textStyle = DexPolarisUITheme.typography.body1.bold.textPrimary
                )

                DexText(
                    modifier = Modifier
                        .setTagAndId("")
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    text = stringResource(id = R.string.fragment_pairing_help_message_body),
                    textStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
                )

                Column(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The list is rebuilt on every recomposition. Its one entry pairs the fixed
                    // on-device instructions label with the current subtitle, and its click
                    // handler does nothing.
                    val listGroupDataList = arrayListOf(
                        ListGroupData(
                            startList = StartListData.DefaultStartList(
                                text = stringResource(id = R.string.fragment_pairing_help_on_device_instructions),
                            ),
                            endList = EndListData.DefaultEndList(
                                text = subtitle.value,
                            ),
                            onClick = {},
                            tag = ""
                        )
                    )

                    // Uses the secondary container with a divider and every corner-rounding flag
                    // set. With one entry, that row is both the top and the bottom.
                    ListGroup(
                        listGroupDataList = listGroupDataList,
                        type = ListContainerType.SECONDARY,
                        showDivider = true,
                        hasRoundedCornerOnTop = true,
                        hasRoundedCornerOnBottom = true,
                        hasRoundedCornerOnImage = true
                    )
                }
            }

            // Button pinned to the bottom of the screen, over the content column
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .align(Alignment.BottomCenter)
                    .setTagAndId(""),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The button fills the Row, which spans the width less 16dp on each side and sits
                // 32dp above the Box's bottom edge. A tap calls onButtonClick.
                DexButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.fragment_pairing_help_add_sensor_button_text),
                    size = DexButtonSize.Large,
                    type = DexButtonType.Primary,
                    onClick = { onButtonClick() }
                )
            }
        }
    }
}
