/*
 * Provides extensions that report a file's size in whole mebibytes and convert a Health Connect
 * Length into a DistanceResult in a chosen unit.
 */
package com.fendaria.coresdk.cgmkit.utils

import androidx.health.connect.client.units.Length
import com.fendaria.coresdk.cgmkit.health.enums.DistanceUnit
import java.io.File

fun File.lengthInMbs(): Long {
    // Integer division truncates, so 1,572,864 bytes gives 1 and any file under 1,048,576 bytes
    // gives 0.
    return length() / 1_048_576
}

fun Length.toDistance(unit: DistanceUnit): DistanceResult {
    return when (unit) {
        DistanceUnit.METERS -> DistanceResult(distance = inMeters.toFloat(), unit = unit.toString())
        DistanceUnit.KILOMETERS -> DistanceResult(distance = inKilometers.toFloat(), unit = unit.toString())
        DistanceUnit.MILES -> DistanceResult(distance = inMiles.toFloat(), unit = unit.toString())
        DistanceUnit.INCHES -> DistanceResult(distance = inInches.toFloat(), unit = unit.toString())
        DistanceUnit.FEET -> DistanceResult(distance = inFeet.toFloat(), unit = unit.toString())
    }
}
