/*
 * Overflow handling for each of the three text slots; all default to Ellipsis, so text cut short
 * ends in an ellipsis.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.ui.text.style.TextOverflow
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class Overflow(
    val headline: TextOverflow = TextOverflow.Ellipsis,
    val supportingTextOne: TextOverflow = TextOverflow.Ellipsis,
    val supportingTextTwo: TextOverflow = TextOverflow.Ellipsis
)
