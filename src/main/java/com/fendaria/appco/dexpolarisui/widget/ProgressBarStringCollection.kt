package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * Collection of text fields used to render a progress indicator row.
 *
 * @property progressBar Content description applied to the progress bar for accessibility.
 * @property percentRemaining (Optional, with default = "") Text describing the percentage remaining.
 * @property remainingDays (Optional, with default = "") Text describing the number of days remaining.
 */
@MarkerAnnotation
data class ProgressBarStringCollection(
    val progressBar: String,
    val percentRemaining: String = "",
    val remainingDays: String = ""
)
