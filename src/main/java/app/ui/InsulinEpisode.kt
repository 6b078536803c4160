/*
 * Holds one insulin episode's values for the UI, read-only except the reassignable index. With no
 * arguments, it describes an inactive GLARGINE_U100 episode measured in UNITS, with amount -1,
 * started ten days before creation.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinUnit
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The startTime default is recomputed from the system clock and zone at each construction, so
 * default instances built at different moments hold different strings and are not equal.
 */
data class InsulinEpisode(
    val startTime : String = ZonedDateTime.now().minusDays(10).format(
        DateTimeFormatter.ISO_OFFSET_DATE_TIME).toString(),
    val status: BtoEpisodeStatus = BtoEpisodeStatus(Status.INACTIVE, ""),
    val unit: BtoInsulinUnit = BtoInsulinUnit.UNITS,
    val type: BtoInsulinType = BtoInsulinType.GLARGINE_U100,
    val amount: Int = -1,
    val active: Boolean = false,
    var index: Int = 0,
    val complete: Boolean = false,
)
