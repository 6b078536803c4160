package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * The empty state of an event list: a card holding [noEventsText], centred.
 */
@MarkerAnnotation
@Composable
fun DexNoEventsCard(
    modifier: Modifier = Modifier,
    noEventsText: String,
    testTag: String = "id_no_events_card",
) {
    DexCard(modifier = modifier, testId = testTag) {
        DexText(
            noEventsText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp, horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = DexPolarisUITheme.typography.body2.regular.textSecondary,
            testTag = testTag + "_text",
        )
    }
}
