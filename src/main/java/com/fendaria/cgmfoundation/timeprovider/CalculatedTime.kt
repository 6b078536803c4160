/*
 * Pairs an epoch time in milliseconds with a certainty flag. Arithmetic operators shift only the
 * epoch and keep the left operand's flag. Comparison orders by epoch, then ranks a certain time
 * above an uncertain one. Strings parse from plain or doubly string-encoded JSON.
 */
package com.fendaria.cgmfoundation.timeprovider

import androidx.room.ColumnInfo
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.Serializable

@Serializable
data class CalculatedTime(
    @SerializedName("epochTime")
    @ColumnInfo(name = "epoch_time")
    val epochTime: Long,

    @SerializedName("isCertain")
    @ColumnInfo(name = "is_certain")
    val isCertain: Boolean
) {
    // Orders this time against a raw epoch value.
    operator fun compareTo(otherEpochTime: Long): Int = epochTime.compareTo(otherEpochTime)
}

/**
 * The result keeps the receiver's certainty, so (5000, false) minus 200 gives (4800, false).
 */
operator fun CalculatedTime.minus(time: Long): CalculatedTime = {
        calcTime: CalculatedTime, time: Long -> CalculatedTime(calcTime.epochTime - time, calcTime.isCertain)
}(this, time)

operator fun CalculatedTime.plus(time: Long): CalculatedTime = {
          calcTime: CalculatedTime, time: Long -> CalculatedTime(calcTime.epochTime + time, calcTime.isCertain)
}(this, time)


/**
 * The right operand's certainty is ignored, so the result is certain whenever the receiver is.
 */
operator fun CalculatedTime.minus(time: CalculatedTime): CalculatedTime = {
        calcTime: CalculatedTime, time: CalculatedTime -> CalculatedTime(calcTime.epochTime - time.epochTime, calcTime.isCertain)
}(this, time)

operator fun CalculatedTime.plus(time: CalculatedTime): CalculatedTime = {
          calcTime: CalculatedTime, time: CalculatedTime -> CalculatedTime(calcTime.epochTime + time.epochTime, calcTime.isCertain)
}(this, time)

/**
 * Ties on epoch are broken by certainty: (1000, true) against (1000, false) returns 1, and the
 * reverse returns -1.
 */
operator fun CalculatedTime.compareTo(other: CalculatedTime): Int = { time1: CalculatedTime, time2: CalculatedTime ->
  if (time1.epochTime == time2.epochTime && time1.isCertain == time2.isCertain) {
    0
  } else if (time1.epochTime == time2.epochTime) {
    if (time1.isCertain) 1 else -1
  } else {
    time1.epochTime.compareTo(time2.epochTime)
  }
}(this, other)

/**
 * epochTime is read as milliseconds since the epoch.
 */
fun CalculatedTime.toInstant(): Instant = Instant.ofEpochMilli(epochTime)

fun CalculatedTime.toLocalDateTime(zone: ZoneId): LocalDateTime =
                Instant.ofEpochMilli(epochTime).let {
                    LocalDateTime.ofInstant(it, zone)
                }

/**
 * Decodes the text directly first. On a syntax error it unwraps two nested JSON string layers
 * before decoding, and any error in that second attempt reaches the caller.
 */
fun String.parseCalculatedTime(): CalculatedTime = {
  source: String ->
  try {
    JsonHelper.getGsonWithNoAdapters().fromJson(source, CalculatedTime::class.java)
  } catch (e: JsonSyntaxException) {
    // The value may be a JSON string that itself wraps the encoded object twice
    JsonHelper.getGsonWithNoAdapters().fromJson(
      JsonHelper.getGsonWithNoAdapters().fromJson(
        JsonHelper.getGsonWithNoAdapters().fromJson(source, String::class.java
        ), String::class.java),
      CalculatedTime::class.java
    )
  }
}(this)
