package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

/** Soft wrap flags for the headline and the two supporting texts; each defaults to true. */
@MarkerAnnotation
data class SoftWrap(
    val headline: Boolean = true,
    val supportingTextOne: Boolean = true,
    val supportingTextTwo: Boolean = true
)
