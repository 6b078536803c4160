/*
 * Converts between a medication's short, long and display names and looks up its image resource
 * and insulin action type. A short name is resolved to a long name through
 * supportedNovoPenMedications, and that long name is the key for the display-name and image maps.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

class NovoPenMedicationProvider : INovoPenMedicationProvider {

    /**
     * Starts empty, so until it is assigned every lookup misses and falls back.
     */
    override var supportedNovoPenMedications: List<NovoPenMedication> = emptyList()

    override var longNameToDisplayNameMap: Map<String, String> = mapOf(
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
        "" to "",
    )

    override var longNameToImageResMap: Map<String, Int> = emptyMap()

    override fun getImageRes(name: String?): Int? {
        val nameLong = getNameLong(name)
        return longNameToImageResMap[nameLong]
    }

    override fun getShortName(name: String?): String? {
        // Reverse lookup: the first entry whose display name equals name gives the long name,
        // which is then matched to a short name; otherwise name itself is returned.
        val longName = longNameToDisplayNameMap.entries.firstOrNull {
            it.value == name
        }?.key
        return supportedNovoPenMedications.firstOrNull {
            it.longName == longName
        }?.shortName ?: name
    }

    /**
     * Null when no short name matches, which makes getImageRes return null and getDisplayName
     * return name.
     */
    override fun getNameLong(name: String?): String? {
        return supportedNovoPenMedications.firstOrNull {
            it.shortName == name
        }?.longName
    }

    override fun getDisplayName(name: String?): String? {
        val nameLong = getNameLong(name)
        return longNameToDisplayNameMap[nameLong] ?: name
    }

    override fun getActionType(name: String?): InsulinActionType {
        return supportedNovoPenMedications.firstOrNull {
            it.shortName == name
        }?.actionType ?: InsulinActionType.UNKNOWN
    }
}
