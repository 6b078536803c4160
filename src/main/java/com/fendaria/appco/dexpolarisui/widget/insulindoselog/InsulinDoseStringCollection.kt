/*
 * Holds the six display texts that the insulin dose log uses, passed as one value.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class InsulinDoseStringCollection(
    val insulinDoseLogTitle: String,
    val lastTransferSubtitle: String,
    val noEventsFoundText: String,
    val showMoreString: String,
    val showLessString: String,
    val yesterdayString: String
)
