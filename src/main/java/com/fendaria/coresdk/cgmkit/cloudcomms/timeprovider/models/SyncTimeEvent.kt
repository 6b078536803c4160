/*
 * Models the outcomes of a time sync against a server as a closed set of event types, each
 * carrying the server time and the clock readings known at that point. Every property has a fixed
 * Gson key through SerializedName, so renaming a property does not change its serialized name. A
 * readable description is derived from each event's subtype when asked.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

sealed class SyncTimeEvent {

    /**
     * Computed on every read rather than stored; with no backing field, it is left out of Gson
     * output.
     */
    internal val description: String
        get() = describe()

    data class ServerSyncTimeResult(
        @SerializedName("rtcTickTime")
        val rtcTickTime: Long,
        @SerializedName("serverTime")
        val serverTime: CalculatedTime,
        @SerializedName("rtcServerTimeOffset")
        val rtcServerTimeOffset: Long,
        @SerializedName("rtcServerOffsetDelta")
        val rtcServerOffsetDelta: Long,
        @SerializedName("phoneTime")
        val phoneTime: Long,
    ) : SyncTimeEvent()

    /**
     * Counterpart of ServerSyncTimeResult built on txTickTime and the phone server offset; unlike
     * it, no phoneTime is carried.
     */
    data class TxSyncTimeResult(
        @SerializedName("txTickTime")
        val txTickTime: Long,
        @SerializedName("serverTime")
        val serverTime: CalculatedTime,
        @SerializedName("phoneServerTimeOffset")
        val phoneServerTimeOffset: Long,
        @SerializedName("phoneServerTimeOffsetDelta")
        val phoneServerTimeOffsetDelta: Long,
    ) : SyncTimeEvent()

    data class RTCOffsetUnavailable(
        @SerializedName("serverTime")
        val serverTime: CalculatedTime,
        @SerializedName("phoneTime")
        val phoneTime: Long,
    ) : SyncTimeEvent()

    data class PhoneOffsetUnavailable(
        @SerializedName("serverTime")
        val serverTime: CalculatedTime,
        @SerializedName("phoneTime")
        val phoneTime: Long,
    ) : SyncTimeEvent()

    data class RTCOffsetInvalid(
        @SerializedName("serverTime")
        val serverTime: CalculatedTime,
        @SerializedName("phoneTime")
        val phoneTime: Long,
    ) : SyncTimeEvent()

    data class PhoneOffsetInvalid(
        @SerializedName("serverTime")
        val serverTime: CalculatedTime,
        @SerializedName("phoneTime")
        val phoneTime: Long,
    ) : SyncTimeEvent()

    /**
     * The only variant whose description includes runtime data.
     */
    data class ServerError(
        @SerializedName("serverException")
        val serverException: Exception,
        @SerializedName("serverTime")
        val serverTime: CalculatedTime,
        @SerializedName("phoneTime")
        val phoneTime: Long,
    ) : SyncTimeEvent()

    /**
     * The when is exhaustive over the sealed subtypes, so a new subtype will not compile until it
     * gets a branch here. In the ServerError branch, a null exception message is concatenated as
     * the text null.
     */
    private fun describe(): String {
        return when (this) {
            is ServerSyncTimeResult -> {
                ""
            }

            is TxSyncTimeResult -> {
                ""
            }

            is RTCOffsetUnavailable -> {
                ""
            }

            is PhoneOffsetUnavailable -> {
                ""
            }

            is RTCOffsetInvalid -> {
                ""
            }

            is PhoneOffsetInvalid -> {
                ""
            }

            is ServerError -> {
                // Fixed prefix followed by the server exception's message
                "" + serverException.message
            }
        }
    }
}
