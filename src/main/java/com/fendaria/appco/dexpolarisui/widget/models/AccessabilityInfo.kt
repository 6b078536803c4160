/*
 * Immutable value pairing a test tag with a content description.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class AccessabilityInfo(
    val testTag: String = "",
    val contentDescription: String = ""
)
