/*
 * Holds an insulin's display name, description and action type as a value.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

data class InsulinEntry2(
    val name: String,
    val description: String,
    val actionType: InsulinActionType,
)
