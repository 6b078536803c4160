/*
 * Exposes connectivity as a cold Flow of NetworkState. On each collection it gets a
 * ConnectivityManager by reflectively calling a decoded method on the context with a decoded
 * service name. It then registers NetworkStateCallback2 for networks with internet capability and
 * emits the current state at once. The flow stays open until the collector cancels, and
 * NetworkCallbackUnregister then removes the callback.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.lang.reflect.InvocationTargetException

class NetworkStateFlow(
    private val context: Context
) {

    fun observe(): Flow<NetworkState> = callbackFlow {
        val serviceName = StringUnmasker.decode("", (SeedSource.get() xor 0xf99).toShort())
        val className = PairKeyDecoder.decode(
            "",
            (SaltSource.get() xor 0x6a4f).toShort(),
            (SaltSource.get() xor 0x2ff0).toShort()
        )
        val clazz = Class.forName(className)

        // the parameter type name is decoded in place
        val parameterKey = (SaltSource.get() xor 0x2bb5).toShort()
        val parameterSource = ""
        val parameterCodePoints = IntArray(parameterSource.length)
        val parameterReader = CodePointReader(parameterSource)
        var parameterLength = 0
        while (parameterReader.hasNext()) {
            val codePoint = parameterReader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val index = codec.toIndex(codePoint)
            val tableKey = KeyTable.KEYS[parameterLength % KeyTable.KEYS.size]
            // The table key cycles with position, so with four keys position 5 uses KEYS[1]. It is
            // mixed with twice parameterKey plus the position, and the result is added to the
            // index.
            val mask = tableKey.toInt() xor (parameterKey + parameterKey + parameterLength)
            parameterCodePoints[parameterLength] = codec.fromIndex(mask + index)
            parameterLength++
        }
        val parameterType = Class.forName(String(parameterCodePoints, 0, parameterLength))

        val methodName = StringUnscrambler.decode("", (MaskSource.get() xor 0x7304).toShort())
        val value = clazz.getMethod(methodName, parameterType).let { method ->
            try {
                method.isAccessible = true
                method.invoke(context, serviceName)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper,
                // so collectors see the real cause.
                throw e.cause!!
            }
        } as ConnectivityManager

        val callback = NetworkStateCallback2(
            emitNetworkState = {
                trySend(it)
            }
        )

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        value.registerNetworkCallback(
            request,
            callback
        )

        // emit first connection status
        trySend(value.toState())

        val stopObserving = NetworkCallbackUnregister(
            connectivityManager = value,
            callback = callback
        )

        // Suspends until the collector cancels or the channel closes, then runs stopObserving to
        // unregister the callback.
        awaitClose(
            block = stopObserving
        )
    }
}
