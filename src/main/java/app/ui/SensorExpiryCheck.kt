package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.TxInfo
import com.fendaria.dexcomone.IAppEnvironmentConfig
import java.time.ZonedDateTime

/**
 * Strict comparison: at the exact expiration instant this returns false, so that entry counts as
 * expired.
 */
fun isBeforeExpiration(
  now: ZonedDateTime,
  info: ExpirationInfo
): Boolean = now.isBefore(info.expiration)

// Null when the expiration time can't be parsed or no profile lists the transmitter's software number.
private fun lookupExpiration(
  types: List<EventsCardData>,
  info: TxInfo
): ExpirationInfo? = runCatching {
  // The return null below exits lookupExpiration itself, because runCatching is inline; a parse
  // failure becomes null through getOrNull.
  ExpirationInfo(
    ZonedDateTime.parse(info.expirationTime, G7EgvQueries.isoOffsetFormatter),
    types.find { info.transmitterSoftwareNumber in it.transmitterNumbers }?.let {
      // The matching profile's state is passed as the second ExpirationInfo argument.
      it.state
    } ?: return null
  )
}.getOrNull()

suspend fun isSensorExpiryCheck(
  service: ISettingsService,
  env: IAppEnvironmentConfig,
  now: ZonedDateTime
): Boolean {
  // A null service result is treated like an empty log.
  val logs: Array<TxInfo> = service.getTxSNLog()?.resultValue ?: arrayOf()
  if (logs.isEmpty()) return false

  // Only these three sensor types make the check true.
  val allowed = setOf(
    SensorType.G7_10_DAYS,
    SensorType.G7_10_DAYS_ALGO_2,
    SensorType.G7_15_DAYS_NON_DRUG
  )

  // Of the entries not yet expired, the one with the latest expiration decides. If none remain,
  // the null credential is not in the allowed set, so the result is false.
  return env.sensorProfiles
    .let {
      logs.asSequence()
        .mapNotNull { entry -> lookupExpiration(it, entry) }
        .filter { info -> isBeforeExpiration(now, info) }
        .maxByOrNull { info -> info.expiration }
        ?.credential
    }
    .let { allowed.contains(it) }
}
