/*
 * Declares how a message type maps to a node Uri, plus a node id.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import android.net.Uri

interface INodeProvider {
    fun getNode(messageType: String): Uri
    fun getNodeId(): String
}
