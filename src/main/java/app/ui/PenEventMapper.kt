/*
 * Parses a pen event's JSON description into display data, using a separate helper shape for
 * events flagged as iOS.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenEventDisplayData
import com.fendaria.appco.dextherapeutics.dexpens.models.PenEventDisplayDataIOSHelper
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.google.gson.Gson

object PenEventMapper {

    @JvmStatic
    fun toDisplayData(event: PenEvent): PenEventDisplayData =
        if (event.isIosEvent()) {
            val obj = Gson().fromJson(event.eventDescription, PenEventDisplayDataIOSHelper::class.java)
            // Keeps only the invalid period's start, converted with toCalculatedTime, or null when
            // either the period or its start is missing.
            PenEventDisplayData(
                obj.penName,
                obj.totalDoses,
                obj.missingInfoDoses,
                obj.errorDoses,
                obj.dosesInvalidPeriod?.start?.toCalculatedTime()
            )
        } else {
            // The !! throws when Gson returns null, as it does for an empty description.
            Gson().fromJson(event.eventDescription, PenEventDisplayData::class.java)!!
        }
}
