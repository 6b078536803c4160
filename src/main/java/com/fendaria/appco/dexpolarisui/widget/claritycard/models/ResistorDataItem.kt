/*
 * Holds one resistor item's number, title, subtitle and style, defaulting to 0.0, empty text and a
 * default ResistorItemStyle.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class ResistorDataItem(
    val value: Double = 0.0,
    val title: String = "",
    val subTitle: String = "",
    val style: ResistorItemStyle = ResistorItemStyle(),
)
