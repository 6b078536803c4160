/*
 * Decides whether the last EGV should be treated as coming from a G7 by reading two ISO-offset
 * timestamps from settings, on the IO dispatcher, and measuring both against one instant.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.IAppEnvironmentConfig
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmField
val isoOffsetFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

suspend fun ISettingsService.isLastEgvFromG7(env: IAppEnvironmentConfig, now: ZonedDateTime = ZonedDateTime.now()): Boolean =
  withContext(Dispatchers.IO) {
    // ZonedDateTime.parse throws DateTimeParseException if the stored value is not in ISO offset
    // form.
    val lastG7EgvTimestamp = ZonedDateTime.parse(
      getCurrentPreference(env.groupName, SettingsKeys.KeyLastG7EgvDateStamp).currentValue,
      isoOffsetFormatter
    )
    val sensorExpirationDate = ZonedDateTime.parse(
      getRemoteConfigOverride(env.groupName, SettingsKeys.KeySensorExpirationDate).currentValue,
      isoOffsetFormatter
    )
    val daysSinceG7Egv = Duration.between(lastG7EgvTimestamp, now).toDays()
    val daysUntilG7SensorExpiry = Duration.between(now, sensorExpirationDate).toDays()

    // toDays truncates, so 10 days 23 hours since the last G7 EGV counts as 10 and passes; an
    // expiry already past gives a negative day count, which also passes.
    return@withContext daysSinceG7Egv <= 10 && daysUntilG7SensorExpiry <= 15
  }
