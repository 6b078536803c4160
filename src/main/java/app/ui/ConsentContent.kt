/*
 * Renders a scrollable consent screen as a callable object: invoking it with the caller's padding
 * lays out a header, a rounded group of three setting rows and a large primary button. The only
 * state is the onAction callback given at construction, which the button's click forwards to.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

@MarkerAnnotation
class ConsentContent(
    val onAction: () -> Unit
) {
    /**
     * As an operator invoke, an instance is called like a composable function, e.g.
     * content(padding); padding comes before verticalScroll, so the insets sit outside the
     * scrolling area.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Header, card group and button stack from the top-left, and content taller than the
        // screen scrolls instead of being cut off.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ConsentHeader(
                title = stringResource(ResourceIds79.titleRes),
                body = stringResource(ResourceIds79.bodyRes)
            )
            // Padding precedes clip, so the 16 dp rounded corners are cut inside the margin and
            // the rows are drawn clipped to that shape.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(RoundedCornerShape(16.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The three rows differ only in their title, body and icon resources and appear in
                // the order written.
                UiHelpers3.SettingRow(
                    stringResource(ResourceIds79.sectionTitle1),
                    stringResource(ResourceIds79.sectionBody1),
                    IconResources2.iconResA,
                    ""
                )
                UiHelpers3.SettingRow(
                    stringResource(ResourceIds79.sectionTitle2),
                    stringResource(ResourceIds79.sectionBody2),
                    IconResources2.iconRes,
                    ""
                )
                UiHelpers3.SettingRow(
                    stringResource(ResourceIds79.sectionTitle3),
                    stringResource(ResourceIds79.sectionBody3),
                    IconResources2.resourceId2131231403,
                    ""
                )
            }

            // Full-width primary button below the cards
            DexButton(
                text = stringResource(ResourceIds79.buttonText),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                type = DexButtonType.Primary,
                size = DexButtonSize.Large,
                testTag = "",
                onClick = {
                    onAction()
                },
            )
        }
    }

}
