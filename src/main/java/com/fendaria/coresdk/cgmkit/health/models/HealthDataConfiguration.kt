package com.fendaria.coresdk.cgmkit.health.models

/**
 * Configuration of the health data service, handed on by the core configurations.
 *
 * @property glucoseConfig how glucose readings are written to the health data store
 */
data class HealthDataConfiguration(
    val glucoseConfig: HealthDataGlucoseConfig
)
