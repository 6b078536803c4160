package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.TxInfo
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the expiration info for a given transmitter from [transmitters].
 * Returns null if no matching entry is found or the expiration time cannot be parsed.
 */
class ExpirationLookup(
    val scope: CoroutineScope,
    val transmitters: List<EventsCardData>,
) : (TxInfo) -> ExpirationInfo? {
    override fun invoke(goal: TxInfo): ExpirationInfo? =
        try {
            val expiration = ZonedDateTime.parse(goal.expirationTime, G7EgvQueries.isoOffsetFormatter)
            val key = transmitters
                .firstOrNull { it.softwareNumbers.contains(goal.transmitterSoftwareNumber) }
                ?.state
            key?.let { ExpirationInfo(expiration, it) }
        } catch (e: Throwable) {
            null
        }
}
