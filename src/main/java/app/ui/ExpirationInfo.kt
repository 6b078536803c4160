/*
 * Pairs a zoned expiration time with the SensorType it belongs to.
 */
package app.ui

import java.time.ZonedDateTime

data class ExpirationInfo(val expiration: ZonedDateTime, val credential: SensorType)
