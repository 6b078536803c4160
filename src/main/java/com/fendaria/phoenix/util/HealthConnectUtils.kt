package com.fendaria.phoenix.util

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord

/**
 * The app's Health Connect permissions: the ones it asks for (writing glucose readings, reading workouts, steps,
 * active calories and sleep, the records the health data service exchanges), the ones the user granted, and
 * taking them back.
 */
class HealthConnectUtils(private val healthConnectLiveDataHub: HealthConnectLiveDataHub) {

    /** The permissions the Health Connect onboarding asks for. */
    val permissions: Set<String> = HEALTH_CONNECT_PERMISSIONS

    /** The health permissions the user granted to the app; none while the provider is missing. */
    suspend fun getGrantedPermissions(): Set<String> = healthConnectLiveDataHub.getAllGrantedPermissions()

    /** Takes back every health permission the app holds. */
    suspend fun revokeAccessToHealthConnect() {
        healthConnectLiveDataHub.hcClient?.permissionController?.revokeAllPermissions()
        healthConnectLiveDataHub.getAllGrantedPermissions()
    }

    companion object {
        @JvmField
        val HEALTH_CONNECT_PERMISSIONS: Set<String> = setOf(
            HealthPermission.getWritePermission(BloodGlucoseRecord::class),
            HealthPermission.getReadPermission(ExerciseSessionRecord::class),
            HealthPermission.getReadPermission(StepsRecord::class),
            HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
            HealthPermission.getReadPermission(SleepSessionRecord::class)
        )
    }
}
