/*
 * Renders a help page as a vertically scrolling column holding an image, a title and a body text,
 * all taken from resource ids given at construction. The class implements the composable function
 * type that takes PaddingValues, so an instance can be passed wherever such a content lambda is
 * expected, and Compose calls invoke with the caller's padding. The title and body each carry a
 * description supplied by the caller, which replaces what screen readers announce.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * All five values are fixed for each instance; the ids must name existing drawable and string
 * resources, or the resource lookup fails during composition.
 */
class PairingHelpContent2(
    val iconResId: Int,
    val titleResId: Int,
    val titleDescription: String,
    val bodyResId: Int,
    val bodyDescription: String
) : @Composable (PaddingValues) -> Unit
{
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Only the bottom padding from the caller is applied, so any top inset is ignored. The
        // scroll state is remembered, so the scroll position survives recomposition.
        Column(
            Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
                .verticalScroll(rememberScrollState()),
            Arrangement.Top, Alignment.Start
        ) {
            // A null content description keeps this image out of accessibility services.
            Image(
                painterResource(iconResId),
                null, // decorative image
                Modifier
                    .setTagAndId(
                        StringDecoder.decode(
                            "",
                            (KeySeed.value() xor 0xe79).toShort(),
                            (KeySeed.value() xor 0x1198).toShort()
                        )
                    )
                    .fillMaxHeight(0.4f),
                contentScale = ContentScale.Crop // Scales to fill the bounds and crops the overflow
            )
            DexText(
                stringResource(titleResId),
                Modifier
                    .padding(DexPolarisUITheme.spacing.xxLarge, DexPolarisUITheme.spacing.large, DexPolarisUITheme.spacing.xxLarge, 0.dp)
                    .semantics {
                        // Screen readers announce this supplied description instead of the
                        // displayed title.
                        contentDescription = titleDescription
                    },
                style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                testTag = ""
            )
            DexText(
                UomScreenKt.createUomPanel(bodyResId),
                Modifier
                    .padding(DexPolarisUITheme.spacing.xxLarge, DexPolarisUITheme.spacing.large, DexPolarisUITheme.spacing.xxLarge, 0.dp)
                    .semantics {
                        // The body text follows the same rule as the title: screen readers
                        // announce this supplied description instead of the displayed text.
                        contentDescription = bodyDescription
                    },
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                testTag = ""
            )
        }
    }

}
