/*
 * Builds a message URI for a connected Wear OS node by joining a decoded prefix, that node's id, a
 * decoded separator and the message type. getNode first calls getNodeId, which blocks while it
 * waits for the capability query.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import android.net.Uri
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherSeed
import com.fendaria.sdkutils.reflect.CipherState
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.CapabilityClient

class NodeProvider(val capabilityClient: CapabilityClient): INodeProvider {

    override fun getNodeId(): String {
        // Tasks.await blocks the calling thread and throws if it is called on the main thread.
        val capabilities = Tasks.await(capabilityClient.getAllCapabilities(CapabilityClient.FILTER_ALL))
        // Uses the first capability entry; first() throws NoSuchElementException on an empty map,
        // as does nodes.first() below.
        val info = capabilities[capabilities.keys.first()]
        return if (info != null) info.nodes.first().id else ""
    }

    override fun getNode(messageType: String): Uri {
        val node = getNodeId()

        // Decodes the URI prefix placed before the node id
        val seed = CipherState.value()
        val prefixKey = ((seed.inv() or 0xffffc4c8.toInt()) and (seed or 0x3b37)).toShort()
        // Each step writes at index prefixLength, so the decoded prefix must fit in seven
        // characters.
        val prefixChars = IntArray(7)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val charSet = CharacterSet.forCodePoint(codePoint)
            val value = charSet.toValue(codePoint)
            val keys = KeyTable.KEYS
            // Keys are reused in turn by position, modulo the table size.
            val key = keys[prefixLength % keys.size]
            val doubled = prefixKey + prefixKey
            // (d and i) + (d or i) equals d + i, so mask is key xor (2 * prefixKey +
            // prefixLength).
            val mask = key.toInt() xor ((doubled and prefixLength) + (doubled or prefixLength))
            // By the same identity the value passed in is value + mask.
            prefixChars[prefixLength] = charSet.fromValue((mask and value) + (value or mask))
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)

        val separatorSeed = CipherSeed.value()
        val separator = StringDecoder.decode(
            "",
            ((separatorSeed.inv() or 0x32fa) and (separatorSeed or 0xffffcd05.toInt())).toShort(),
            (CipherSeed.value() xor 0xffff93bf.toInt()).toShort()
        )
        // If getNodeId returned an empty string, the prefix and separator end up next to each
        // other.
        return Uri.parse(
            "$prefix$node$separator$messageType"
        )
    }
}
