package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

/**
 * A NovoPen medication the events screens support: its short (display) name, its long name and its
 * insulin action type.
 */
data class NovoPenMedication(
    val shortName: String,
    val longName: String,
    val actionType: InsulinActionType,
)
