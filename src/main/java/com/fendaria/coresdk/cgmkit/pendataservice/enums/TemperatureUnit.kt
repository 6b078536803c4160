package com.fendaria.coresdk.cgmkit.pendataservice.enums

/**
 * The unit of a temperature a pen reports.
 */
enum class TemperatureUnit {
    Celsius
}
