/*
 * Declares the phone-watch messaging contract: sending typed payloads by path or as application
 * context, pushing raw strings into two pass-through flows, and checking pairing, link and
 * watch-app install state.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import android.content.Context
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.cgmfoundation.dexfoundation.Injectable
import kotlinx.coroutines.flow.Flow

interface IWatchCommunication : Injectable {

    /**
     * Context defaults to ContextProvider.context, but capability has no default and must always
     * be passed, even as null.
     */
    suspend fun <T : Any> sendPayload(type: String, payload: T, path : String, context: Context = ContextProvider.context, capability : String?): Error?

    suspend fun <T : Any> setApplicationContext(type: String, payload: T, context: Context = ContextProvider.context, capability : String?): Error?

    suspend fun emitPhoneData(payload: String?)

    suspend fun emitWatchData(payload: String?)

    val phoneToWatchPassThrough: Flow<String>

    val watchToPhonePassThrough: Flow<String>

    suspend fun isPaired(context: Context = ContextProvider.context): Boolean

    suspend fun isCommunicationOpen(context: Context = ContextProvider.context): Boolean

    suspend fun isWatchAppInstalled(context: Context = ContextProvider.context, capability : String?): Boolean
}
