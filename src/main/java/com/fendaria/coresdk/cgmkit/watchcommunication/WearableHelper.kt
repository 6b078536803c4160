/*
 * Lets the phone side reach paired wearables through the Play services Wearable API. It finds
 * reachable nodes that advertise a capability, then either writes an urgent data item or streams
 * raw bytes over a channel to each node. One shared instance is kept through getInstance, holding
 * the DataClient and logger from the first call. The companion also offers isWearOS, a Boolean
 * worked out once by reflective calls that start from ContextProvider.context, and decodeString,
 * which builds the log tags, messages and reflected names used throughout. Both send paths call
 * getCapableNodes first and stop early when it yields no nodes.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import android.content.Context
import android.content.pm.PackageManager
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac5u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1acfu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad5u1acd
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.tasks.await
import java.lang.reflect.InvocationTargetException

class WearableHelper(private val dataClient: DataClient, private val developerLogger: IDeveloperLogger) :
    IWearableHelper {
    companion object {
        /**
         * Volatile so a thread that skips the lock in getInstance still sees a fully constructed
         * instance.
         */
        @Volatile
        private var INSTANCE: WearableHelper? = null

        /**
         * The value comes from the lazy below, so the reflective work runs on the first call only
         * and later calls reuse the result.
         */
        internal fun isWearOS(): Boolean = runsOnWearOS

        // Resolved reflectively; the class and member names are stored encoded.
        private val runsOnWearOS: Boolean by lazy {
            val context = ContextProvider.context
            val contextClass = Class.forName(_u1ac1u1acd.`ࡳ`("", (_u1ad8u1ada.`ࡡ`() xor 0x5c89).toShort()))
            val contextMethod = contextClass.getMethod(
                _u1acd.`_᫋_6`("", (u872u1ada.`ࡡ`() xor 0x76de).toShort(), (u872u1ada.`ࡡ`() xor 0x3e5d).toShort())
            )
            // The no-argument method's result must be a Context. An InvocationTargetException is
            // unwrapped so the caller gets the exception the target itself threw, not the
            // reflection wrapper.
            val resolvedContext = (try {
                contextMethod.isAccessible = true
                contextMethod.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Context

            val managerClass = Class.forName(_u1ad5u1acd.`_᫊_6`("", (_u1ac1u866.`ࡡ`() xor 0x3adc).toShort()))
            val managerFirstKey = (_u866_6.`ࡡ`() xor 0x53bf).toShort()
            val managerSecondKey = (_u866_6.`ࡡ`() xor 0x12ca).toShort()
            val managerMethod = managerClass.getMethod(_u1ad6u1acd.`_᫝_6`("", managerFirstKey, managerSecondKey))
            // A second reflected call on that Context yields the PackageManager that the final
            // check is invoked on.
            val packageManager = (try {
                managerMethod.isAccessible = true
                managerMethod.invoke(resolvedContext)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as PackageManager

            val queryKey = (u872u1ada.`ࡡ`() xor 0x58c7).toShort().toInt()
            val queryStep = (u872u1ada.`ࡡ`() xor 0x395f).toShort().toInt()
            // Each index gets its own shift: a table entry picked by index modulo the table size,
            // XORed with twice the key plus index times the step.
            val queryArgument = decodeString("", 27) { index, code ->
                (___15.`ࡡ`[index % ___15.`ࡡ`.size].toInt() xor (queryKey + queryKey + index * queryStep)) + code
            }

            val targetClassKey = (_u1ad6.`ࡡ`() xor 0x21c6).toShort().toInt()
            val targetClass = Class.forName(decodeString("", 33) { index, code ->
                targetClassKey + targetClassKey + index + code
            })

            val parameterKey = (_u1ad6.`ࡡ`() xor 0x400a).toShort().toInt()
            val parameterClass = Class.forName(decodeString("", 16) { index, code ->
                (___15.`ࡡ`[index % ___15.`ࡡ`.size].toInt() xor (parameterKey + parameterKey + index)) + code
            })

            val methodKey = (_u866_6.`ࡡ`() xor 0x277c).toShort().toInt()
            val methodStep = (_u866_6.`ࡡ`() xor 0x448f).toShort().toInt()
            // The method is looked up with exactly one parameter of parameterClass, so the decoded
            // argument must be an instance of that class.
            val checkMethod = targetClass.getMethod(decodeString("", 16) { index, code ->
                code - (___15.`ࡡ`[index % ___15.`ࡡ`.size].toInt() xor (index * methodStep + methodKey))
            }, parameterClass)
            val result = try {
                checkMethod.isAccessible = true
                checkMethod.invoke(packageManager, queryArgument)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A result that is not a Boolean fails here with ClassCastException, and that
            // exception also escapes through isWearOS.
            result as Boolean
        }

        /**
         * Double-checked locking: the first check avoids the lock once an instance exists. Only
         * the first call's dataClient and logger are kept; arguments from later calls are ignored.
         */
        fun getInstance(dataClient: DataClient, developerLogger: IDeveloperLogger): WearableHelper {
            INSTANCE?.let { return it }
            synchronized(this) {
                INSTANCE?.let { return it }
                val instance = WearableHelper(dataClient, developerLogger)
                INSTANCE = instance
                return instance
            }
        }

        // Decodes an encoded string, shifting each code point by [transform] of its index and value.
        private fun decodeString(encoded: String, capacity: Int, transform: (Int, Int) -> Int): String {
            // capacity caps the decoded length; input yielding more code points than capacity
            // throws ArrayIndexOutOfBoundsException at the store below.
            val codes = IntArray(capacity)
            val reader = u868u861(encoded)
            var index = 0
            while (reader.`ࡳ`()) {
                val next = reader.`_ᫎ`()
                val codec = _u1ac9__2.___58(next)
                // The value read from each code point is passed to transform together with its
                // index, and the result goes back through the same codec before it is stored.
                codes[index] = codec.`_ᫀ_6`(transform(index, codec.`ࡨ`(next)))
                index++
            }
            // Only the first index slots are filled, so any unused capacity is left out of the
            // string.
            return String(codes, 0, index)
        }
    }

    /**
     * The payload is stored under the key named by type at the given path. setUrgent asks for
     * prompt delivery instead of the batched default.
     */
    override suspend fun createDataRequest(type: String, path: String, payload: ByteArray): PutDataRequest {
        val putDataMapRequest = PutDataMapRequest.create(path)
        putDataMapRequest.dataMap.putByteArray(type, payload)
        return putDataMapRequest.asPutDataRequest().setUrgent()
    }

    /**
     * Three outcomes: null for a null or empty capability, the empty set when the lookup fails,
     * otherwise the reachable nodes.
     */
    override suspend fun getCapableNodes(context: Context, capability: String?): MutableSet<Node>? {
        val result = mutableSetOf<Node>()
        if (capability.isNullOrEmpty()) return null
        return try {
            val capabilityInfo =
                Wearable.getCapabilityClient(context).getCapability(capability, CapabilityClient.FILTER_REACHABLE).await()
            val nodes = capabilityInfo.nodes
            return nodes
        } catch (e: Exception) {
            result
        }
    }

    override suspend fun getNodeClient(context: Context): NodeClient {
        return Wearable.getNodeClient(context)
    }

    override suspend fun putDataItem(request: PutDataRequest, context: Context, capability: String?): DataItem? {
        val separator = _u1ad5u1acd.`_᫊_6`("", (_u1ad6.`ࡡ`() xor 0xf9).toShort())
        val tagKey = (_u1ad8u1ada.`ࡡ`() xor 0x4d97).toShort().toInt()
        val tagStep = (_u1ad8u1ada.`ࡡ`() xor 0x28b8).toShort().toInt()
        val tag = decodeString("", 18) { index, code -> (index * tagStep xor tagKey) + code }
        val nodes = getCapableNodes(context, capability)
        if (nodes.isNullOrEmpty()) {
            developerLogger.i(tag, _u1acfu1acd.`_᫁_6`("", (_u866_6.`ࡡ`() xor 0x2ac3).toShort()))
            return null
        }
        var result: DataItem? = null
        // Every pass sends the same request through dataClient; the node is only named in the log.
        // With two nodes the item is put twice, and the DataItem from the last successful put is
        // returned, or null if all fail.
        for (node in nodes) {
            try {
                val dataItem = dataClient.putDataItem(request).await()
                val successPrefix = _u1ac5u1acd.`_᫏`("", (_u1ad8u1ada.`ࡡ`() xor 0x5a2d).toShort())
                developerLogger.d(tag, successPrefix + node.id + separator + request.uri)
                result = dataItem
            } catch (e: Exception) {
                val errorKey = (_u1acfu1ada.`ࡡ`() xor 0x102e).toShort().toInt()
                val errorStep = (_u1acfu1ada.`ࡡ`() xor 0x7c06).toShort().toInt()
                val errorPrefix = decodeString("", 33) { index, code ->
                    code - (___15.`ࡡ`[index % ___15.`ࡡ`.size].toInt() xor (index * errorStep + errorKey))
                }
                developerLogger.e(tag, errorPrefix + node.id + separator + request.uri)
            }
        }
        return result
    }

    /**
     * Returns null when every node got the payload, otherwise an Error carrying the reason.
     */
    override suspend fun sendApplicationContext(
        context: Context,
        type: String,
        path: String,
        payload: ByteArray,
        capability: String?
    ): Error? {
        val noNodesMessage = _u1acd_3.`_᫑_6`(
            "",
            (_u866_6.`ࡡ`() xor 0x418c).toShort(),
            (_u866_6.`ࡡ`() xor 0x13c8).toShort()
        )
        val tagKey = (_u1acfu1ada.`ࡡ`() xor 0x7361).toShort().toInt()
        val tag = decodeString("", 18) { index, code -> code - (tagKey + index) }
        // Open a channel to the Wear device and send the payload
        try {
            val nodes = getCapableNodes(context, capability)
            if (nodes.isNullOrEmpty()) {
                developerLogger.w(tag, noNodesMessage)
                return Error(noNodesMessage)
            }
            for (node in nodes) {
                // A separate channel is opened to each node, on the given path.
                val channel = Wearable.getChannelClient(context).openChannel(node.id, path).await()
                // use closes the output stream even when write or flush throws.
                Wearable.getChannelClient(context).getOutputStream(channel).await().use { outputStream ->
                    outputStream.write(payload)
                    outputStream.flush()
                    val prefixKey = (_u866_6.`ࡡ`() xor 0x6f8).toShort().toInt()
                    val prefix = decodeString("", 24) { index, code ->
                        code - (prefixKey + prefixKey + prefixKey + index)
                    }
                    val suffixKey = (_u1ac1u866.`ࡡ`() xor 0x44d7).toShort().toInt()
                    val suffix = decodeString("", 7) { index, code -> code - (suffixKey + suffixKey + index) }
                    // The debug line records the payload size in bytes between the decoded prefix
                    // and suffix.
                    developerLogger.d(tag, prefix + payload.size + suffix)
                }
            }
            return null
        } catch (e: Exception) {
            val message = e.message
            val errorKey = (u861_.`ࡡ`() xor 0x483e).inv().toShort().toInt()
            val errorStep = (u861_.`ࡡ`() xor 0xffffefe7.toInt()).toShort().toInt()
            val errorPrefix = decodeString("", 21) { index, code -> errorKey + index + code + errorStep }
            developerLogger.e(tag, errorPrefix + message)
            return Error(e.message)
        }
    }
}
