/*
 * Draws a sensor-ID screen as a vertical column: a rounded header image, a title, a description, a
 * bordered list row showing the current sensor ID, and a tappable hint that calls back to the
 * owner. The constructor fixes the texts, the callback and the shared modifier, and the operator
 * invoke composes them into the given padding. The sensor ID comes from a MutableState the caller
 * owns, so changing its value redraws the ID row. Every element here gets the same label string as
 * its test tag.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Content laid out inside the given padding: a header image, a title, a description,
 * the current sensor ID and a clickable hint that calls [onClick].
 */
class SensorIdCard(
    val modifier: Modifier,
    val label: String,
    val contentDescription: String,
    val description: String,
    val buttonDescription: String,
    val sensorIdState: MutableState<String>,
    val onClick: () -> Unit,
) {
    /**
     * Declared as an operator so an instance is called like a composable function, as
     * card(padding); it must run inside a composition because it reads resources and state.
     */
    @Composable
    operator fun invoke(
        it: PaddingValues,
    ) {
        // The caller's modifier is applied to this Column and again to each text and list below,
        // so anything set on it affects every one of them.
        Column(
            modifier
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding comes before clip so the rounded corners follow the inset area, and
            // background comes after clip so the colour is rounded too. fillMaxHeight(0.5f) comes
            // last, so the box takes half of the maximum height still left after those paddings.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DexPolarisUITheme.spacing.xxLarge,
                        vertical = 0.dp,
                    )
                    .padding(
                        top = DexPolarisUITheme.spacing.xxLarge,
                        bottom = 0.dp,
                    )
                    .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius30))
                    .background(
                        DexPolarisUITheme.colorScheme.surfacePrimaryInverse,
                    )
                    .fillMaxHeight(0.5f),
            ) {
                // A null contentDescription leaves the image out of accessibility. Crop scales it
                // to cover the whole box and trims any overflow, so it never letterboxes.
                Image(
                    painter = painterResource(
                        R.drawable.ic_heart_chain,
                    ),
                    contentDescription = null,
                    Modifier
                        .fillMaxSize()
                        .setTagAndId(label + ""),
                    contentScale = ContentScale.Crop,
                )
            }
            // The title shows the caller's contentDescription to accessibility services instead of
            // its own text. Its top gap (xxLarge) is larger than the gap above the description
            // (large).
            DexText(
                text = stringResource(
                    R.string.text_find_sensor,
                ),
                modifier = modifier
                    .padding(
                        horizontal = DexPolarisUITheme.spacing.xxLarge,
                        vertical = 0.dp,
                    )
                    .padding(
                        top = DexPolarisUITheme.spacing.xxLarge,
                        bottom = 0.dp,
                    ),
                style = DexPolarisUITheme.typography.title1.bold.textPrimary,
                semantics = { contentDescription = this@SensorIdCard.contentDescription },
                testTag = label + "",
            )
            // Accessibility reads the caller's description here, and that same string is set again
            // on the ID list below.
            DexText(
                text = stringResource(
                    R.string.text_sensor_description,
                ),
                modifier = modifier
                    .padding(
                        horizontal = DexPolarisUITheme.spacing.xxLarge,
                        vertical = 0.dp,
                    )
                    .padding(
                        top = DexPolarisUITheme.spacing.large,
                        bottom = 0.dp,
                    ),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                semantics = { contentDescription = description },
                testTag = label + "",
            )
            // Adds vertical space between the description and the ID row.
            DexLargeSpacer()
            // Reading sensorIdState.value inside composition subscribes to it. Whenever the value
            // changes, this list data is rebuilt with the new ID.
            val dexListData: StartListData =
                StartListData.DefaultStartList(
                    sensorIdState.value,
                    listTextType = ListTextType.SensorID,
                )
            // Border is drawn before clip, both using radius40, so the outline and the clipped
            // content share the same corners. semantics(false) sets this node's own description
            // without merging the semantics of its children.
            DexList(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = DexPolarisUITheme.spacing.xxLarge,
                            vertical = 0.dp,
                        ).border(
                            1.dp,
                            DexPolarisUITheme.colorScheme.borderPrimary,
                            RoundedCornerShape(DexPolarisUITheme.shapes.radius40),
                        ).clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
                        .semantics(false) { contentDescription = description },
                dexListData = dexListData,
                style = DexPolarisUITheme.typography.headline4.regular.textPrimary.copy(
                    letterSpacing = 8.sp,
                ),
            )
            // align uses the Column scope to centre only this hint. clickable comes after the
            // paddings, so only the text area responds to taps and the padding does not.
            DexText(
                text = stringResource(
                    R.string.text_click_here_sensor,
                ),
                modifier = modifier
                    .align(
                        Alignment.CenterHorizontally,
                    ).padding(
                        horizontal = DexPolarisUITheme.spacing.xxLarge,
                        vertical = 0.dp,
                    ).padding(
                        top = DexPolarisUITheme.spacing.large,
                        bottom = 0.dp,
                    ).clickable {
                        // The card never changes sensorIdState itself. Any new ID must be written
                        // by whoever handles this callback, and it runs once per tap.
                        onClick.invoke()
                    },
                style = DexPolarisUITheme.typography.body1.bold.interactiveTertiary,
                semantics = { contentDescription = buttonDescription },
                testTag = label + "",
            )
        }
    }
}
