/*
 * Line limits for each of the three text slots; each defaults to Int.MAX_VALUE, so text is
 * effectively unlimited unless set.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class MaxLines(
    val headline: Int = Int.MAX_VALUE,
    val supportingTextOne: Int = Int.MAX_VALUE,
    val supportingTextTwo: Int = Int.MAX_VALUE
)
