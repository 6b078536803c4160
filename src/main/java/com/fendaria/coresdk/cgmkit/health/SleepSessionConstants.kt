package com.fendaria.coresdk.cgmkit.health

import com.fendaria.cgmfoundation.timeprovider.TimeInterval

object SleepSessionConstants {
    val sleepEventMaxGap: Long = TimeInterval.oneHour // maximum gap between sleep events: one hour
}
