/*
 * Builds a Compose card with an alert icon and title, caller-supplied content, an optional event
 * row and a full-width action button. The title comes from the bundle of the given connection
 * strings, while the button label is read from the connection strings directly. The same strings
 * object is also passed to the event row. A preview renders the card with sample strings, no event
 * and empty callbacks.
 */
@file:MarkerAnnotation

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@Preview
@Composable
fun EventCardScreenPreview() {
    val connectionStrings = sampleConnectionStrings()
    // Wrapping in DexPolarisUITheme provides the theme that the card reads its colors, spacing and
    // typography from.
    DexPolarisUITheme {
        EventCardScreen(
            connectionStrings = connectionStrings,
            onClick = {},
            content = {},
        )
    }
}

@Composable
fun EventCardScreen(
    connectionStrings: ConnectionStrings,
    event: DisplayableEvent? = null,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The bundle is computed once per composition and is used only for the header title.
    val connectionStringsBundle = connectionStrings.bundle()
    // The outer column spaces its children by xxLarge: the header group, the optional event row
    // and the button.
    Column(
        modifier = Modifier
            .background(DexPolarisUITheme.colorScheme.backgroundSecondary)
            .padding(DexPolarisUITheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.xxLarge),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row and the caller's content share this inner group, so they sit only a small
        // gap apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_alert),
                    contentDescription = "",
                    modifier = Modifier.setTagAndId(""),
                    tint = DexPolarisUITheme.colorScheme.textPrimary,
                )
                DexText(
                    text = connectionStringsBundle.title,
                    style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                    tag = ("")
                )
            }
            content.invoke()
        }
        // When event is null nothing is emitted, so the button follows the header group with a
        // single xxLarge gap.
        event?.let {
            EventItem(
                event = event,
                connectionStrings = connectionStrings
            )
        }
        // A tap calls the caller's onClick and nothing else.
        DexButton(
            text = connectionStrings.buttonLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DexPolarisUITheme.spacing.large),
            tag = (""),
            onClick = onClick
        )
    }
}
