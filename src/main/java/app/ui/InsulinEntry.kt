/*
 * Immutable value pairing a name string with an insulin action type.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

data class InsulinEntry(val name: String, val actionType: InsulinActionType)
