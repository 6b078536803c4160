package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogData
import com.fendaria.coresdk.cgmkit.dexlog.LogLevel
import com.fendaria.coresdk.cgmkit.persistence.entities.DeveloperLoggerRecordEntity

/**
 * valueOf throws IllegalArgumentException when the stored name matches no LogLevel constant, so
 * renaming a constant breaks reading older rows.
 */
internal fun DeveloperLoggerRecordEntity.asDeveloperLogData(): DeveloperLogData {
    return DeveloperLogData(
        message = this.message,
        time = CalculatedTime(this.time, this.time_certainty),
        logLevel = LogLevel.valueOf(this.log_level),
        recordId = this.recordId,
    )
}

/**
 * The level is stored by name, and recordId is left to the entity's default.
 */
internal fun DeveloperLogData.asDeveloperLoggerRecordEntity(): DeveloperLoggerRecordEntity {
    return DeveloperLoggerRecordEntity(
        message = this.message,
        time = this.time.epochTime,
        time_certainty = this.time.isCertain,
        log_level = this.logLevel.name,
    )
}
