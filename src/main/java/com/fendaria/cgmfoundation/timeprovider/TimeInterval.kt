/*
 * Holds fixed durations as millisecond Long values, each computed once through a TimeUnit
 * conversion, so they can be added to or compared with millisecond timestamps.
 */
package com.fendaria.cgmfoundation.timeprovider

import java.util.concurrent.TimeUnit

object TimeInterval {
  /**
   * Every value is in milliseconds, so oneSecond is 1000.
   */
  val oneSecond = TimeUnit.SECONDS.toMillis(1)
  val thirtySeconds = TimeUnit.SECONDS.toMillis(30)
  val oneMinute = TimeUnit.MINUTES.toMillis(1)
  val threeMinutes = TimeUnit.MINUTES.toMillis(3)
  val fiveMinutes = TimeUnit.MINUTES.toMillis(5)
  val tenMinutes = TimeUnit.MINUTES.toMillis(10)
  val fifteenMinutes = TimeUnit.MINUTES.toMillis(15)
  /**
   * Ten and a half minutes is given as 630 seconds, which is 630,000 ms.
   */
  val tenAndAHalfMinutes = TimeUnit.SECONDS.toMillis(630)
  val thirtyMinutes = TimeUnit.MINUTES.toMillis(30)
  /**
   * Equals oneHour (3,600,000 ms); seventyTwoHours likewise equals threeDays.
   */
  val sixtyMinutes = TimeUnit.MINUTES.toMillis(60)
  val oneHour = TimeUnit.HOURS.toMillis(1)
  val twoHours = TimeUnit.HOURS.toMillis(2)
  val threeHours = TimeUnit.HOURS.toMillis(3)
  val sixHours = TimeUnit.HOURS.toMillis(6)
  val twelveHours = TimeUnit.HOURS.toMillis(12)
  val twentyFourHours = TimeUnit.HOURS.toMillis(24)
  val seventyTwoHours = TimeUnit.HOURS.toMillis(72)
  val threeDays = TimeUnit.DAYS.toMillis(3)
  val fourteenDays = TimeUnit.DAYS.toMillis(14)
  val thirtyDays = TimeUnit.DAYS.toMillis(30)
  val oneHundredTenDays = TimeUnit.DAYS.toMillis(110)
  val ninetyDays = TimeUnit.DAYS.toMillis(90)
  val oneHundredEightyDays = TimeUnit.DAYS.toMillis(180)
}
