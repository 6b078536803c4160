/*
 * Declares the contract for a service that begins, queries and stops an episode, checks a basal
 * code, and fetches dose recommendations, mobile-restore data and service info. Most of these are
 * suspend functions returning a nullable Result whose error side is a
 * SecureNetworkingResult.Error. Besides those, it saves and reads back a dose recommendation and a
 * scheduled dose time. dispatch lets callers reach an operation by numeric id.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.service

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoAppDoseRecommendation
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoBeginEpisodeRequest
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoCheckBasalCodeResponseStatus
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatusResponse
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoGetMobileRestoreResponse
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoScheduledDoseTime
import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

/**
 * Extends Injectable, so implementations can be supplied through whatever mechanism consumes that
 * type.
 */
interface IDexBasalService : Injectable {
    /**
     * The nullable return adds a third outcome next to success and Error, so callers must handle
     * null as well.
     */
    suspend fun beginEpisodeRequest(btoBeginEpisodeRequest: BtoBeginEpisodeRequest): Result<BtoEpisodeStatusResponse, out SecureNetworkingResult.Error>?

    suspend fun checkBasalCode(basalCode: String): Result<BtoCheckBasalCodeResponseStatus, out SecureNetworkingResult.Error>?

    suspend fun getAppDoseRecommendation(): Result<BtoAppDoseRecommendation, out SecureNetworkingResult.Error>?

    suspend fun getMostRecentAppDoseRecommendation(): BtoAppDoseRecommendation?

    suspend fun getSavedScheduledDoseTime(): BtoScheduledDoseTime?

    suspend fun getBtoStatus(): Result<BtoEpisodeStatusResponse, out SecureNetworkingResult.Error>?

    suspend fun getMobileRestore(): Result<BtoGetMobileRestoreResponse, out SecureNetworkingResult.Error>?

    suspend fun getServiceInfo(): Result<Boolean, out SecureNetworkingResult.Error>?

    fun saveBtoDoseRecommendation(btoAppDoseRecommendation: BtoAppDoseRecommendation)

    /**
     * Both save methods are plain functions callable outside a coroutine, while their read
     * counterparts are suspend.
     */
    fun saveScheduledDoseTime(btoScheduledDoseTime: BtoScheduledDoseTime)

    /**
     * Returns the same Result shape as beginEpisodeRequest and getBtoStatus, including the
     * possible null.
     */
    suspend fun stopEpisode(): Result<BtoEpisodeStatusResponse, out SecureNetworkingResult.Error>?

    fun dispatch(id: Int, vararg args: Any?): Any?
}
