package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * The small explanatory text under a section, read out as one description.
 */
@MarkerAnnotation
@Composable
fun DexSectionFooter(
    text: String,
    horizontalPadding: Dp = 16.dp,
    testTag: String = "",
) {
    DexText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = 8.dp)
            .semantics(mergeDescendants = true, properties = DexSectionFooterComposableKtDexSectionFooter11(text)),
        style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
        testTag = testTag,
    )
}
