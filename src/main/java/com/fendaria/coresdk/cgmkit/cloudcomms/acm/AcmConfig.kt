/*
 * Holds settings with a base URL, a 24-hour check interval (24 × 3,600,000 ms), a 30-second
 * network timeout and an optional OkHttp interceptor.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.google.gson.annotations.SerializedName
import okhttp3.Interceptor

/**
 * Callers must supply baseUrl; the other three constructor parameters have defaults.
 */
data class AcmConfig(
	@SerializedName("baseUrl") val baseUrl: String,
	@SerializedName("checkFrequencyInMillis") val checkFrequencyInMillis: Long = 24 * 3_600_000L,
	@SerializedName("networkTimeoutInMillis") val networkTimeoutInMillis: Long = 30_000L,
	val interceptor: Interceptor? = null
)
