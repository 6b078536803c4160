package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * Strings used by a progress indicator.
 * @param step - "Step"
 * @param of - "of"
 * @param contentDescription - "Progress indicator for [purpose or process, usually the screen title]"
 * */
@MarkerAnnotation
data class ProgressIndicatorStringCollection(
    val step: String = "Step",
    val of: String = "of",
    val contentDescription: String = "Progress indicator for [purpose or process, usually the screen title]",
)
