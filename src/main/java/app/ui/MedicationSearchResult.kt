/*
 * Wraps a list of medication search models as a session marker.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

data class MedicationSearchResult(
    val models: List<MedicationSearchModel>,
) : SessionMarker
