/*
 * Declares how NovoPen medication metadata is looked up: maps from long names to display names and
 * image resources, a list of supported medications, and lookups by a name that may be null.
 */
package com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import app.ui.NovoPenMedication

interface INovoPenMedicationProvider {
    var longNameToDisplayNameMap: Map<String, String>
    var longNameToImageResMap: Map<String, Int>
    var supportedNovoPenMedications: List<NovoPenMedication>

    /**
     * Unlike the other lookups, this one must return a non-null action type, even for a null name.
     */
    fun getActionType(name: String?): InsulinActionType
    fun getDisplayName(name: String?): String?
    fun getImageRes(name: String?): Int?
    fun getNameLong(name: String?): String?
    fun getShortName(name: String?): String?
}
