/*
 * Immutable record for one logged insulin dose: its name, amount as a Double with a unit label,
 * description, a missing-information flag with an Int icon, and insulin type.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class InsulinDoseModel(
    val id: String,
    val insulinDoseName: String,
    val doseUnit: Double,
    val unit: String,
    val description: String,
    val isMissingInformation: Boolean,
    val missingUnitIcon: Int,
    val insulinType: InsulinType,
)
