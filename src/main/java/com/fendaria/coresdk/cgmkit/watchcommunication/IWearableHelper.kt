/*
 * Declares Wear OS Data Layer helpers built on Google Play services types: building a
 * PutDataRequest, getting a NodeClient, putting data items and finding the nodes for a capability.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import android.content.Context
import com.fendaria.cgmfoundation.ContextProvider
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataRequest

interface IWearableHelper {
    suspend fun createDataRequest(type: String, path: String, payload: ByteArray): PutDataRequest

    suspend fun getNodeClient(context: Context = ContextProvider.context): NodeClient

    suspend fun sendApplicationContext(context: Context = ContextProvider.context, type: String, path: String, payload: ByteArray, capability : String?): Error?

    suspend fun putDataItem(request: PutDataRequest, context: Context = ContextProvider.context, capability : String?): DataItem?

    suspend fun getCapableNodes(context: Context = ContextProvider.context, capability : String?): Set<Node>?
}
