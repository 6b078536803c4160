/*
 * Builds a semantics block that sets the accessibility content description to the stored string.
 * This lets screen readers and tests find the sheet by that text.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class DexBlankBottomSheetSemantics(
    private val bottomSheetContentDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = bottomSheetContentDescription
    }
}
