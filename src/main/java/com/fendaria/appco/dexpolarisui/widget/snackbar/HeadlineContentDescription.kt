/*
 * Sets the spoken description of the large snackbar without buttons to its headline and message,
 * read as two sentences.
 */
package com.fendaria.appco.dexpolarisui.widget.snackbar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
class HeadlineContentDescription(private val dexSnackbarState: DexSnackbarState) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(property: SemanticsPropertyReceiver) {
        // Headline "Saved" and message "Done" give "Saved. Done.".
        property.contentDescription = dexSnackbarState.headline + ". " + dexSnackbarState.message + "."
    }
}
