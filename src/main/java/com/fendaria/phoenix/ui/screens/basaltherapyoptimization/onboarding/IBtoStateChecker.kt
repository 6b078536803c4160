package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

/** The stored state of the basal therapy optimization onboarding: status, disconnect time, truncation, first dose time. */
interface IBtoStateChecker {
    fun statusFlow(): Flow<String?>
    suspend fun getDisconnectTimeStamp(): String?
    suspend fun setDisconnectTimestamp(timestamp: ZonedDateTime)
    suspend fun getIsInTerminationTruncation(): Boolean
    suspend fun setIsInTerminationTruncation(isInTerminationTruncation: Boolean)
    suspend fun getInitialDoseTime(): String?
    suspend fun setInitialDoseTime(initialDoseTime: String)
}
