/*
 * Reports whether a usable internet connection exists as a Flow of Booleans, driven by
 * ConnectivityManager callbacks. networkFlow registers a callback for networks that have the
 * internet capability. onAvailable checks the capabilities of the new network directly, while
 * onLost defers to isNetworkUsable, which judges whichever network is still active. Both paths end
 * in hasInternetAndValidated. Several strings are also built from seed-derived keys, and TAG is
 * built once, when the object is first used.
 */
package app.ui

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@GeneratedMarker
object NetworkMonitor3 {
    /**
     * Computed once during object initialization by shifting each code point down by key xor
     * index; for example, key 4 at index 1 gives 4 xor 1 = 5.
     */
    val TAG: String = run {
        val key = (SeededRandom6.getSeedInt() xor 0x37dc).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCodePoint(code)
            codes[index] = codec.encode(codec.decode(code) - (key xor index))
            index++
        }
        String(codes, 0, index)
    }

    @GeneratedMarker
    fun isNetworkUsable(connManager: ConnectivityManager, network: Network): Boolean {
        // This reads the active network at the moment of the call, which after a loss may be some
        // other network or null.
        val activeNet = connManager.activeNetwork
        // The messages below are built but never shown
        run {
            val key = (SeededRandom6.getSeedInt() xor 0x14f2).toShort().toInt()
            val offset = (SeededRandom6.getSeedInt() xor 0x7334).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCodePoint(code)
                codes[index] = codec.encode(codec.decode(code) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        val usable: Boolean
        // If a different network is active, another connection has outlived the lost one, so that
        // network's capabilities decide the result. If no network is active, or the lost network
        // is still the active one, the result is false.
        if (activeNet != null && network != activeNet) {
            usable = hasInternetAndValidated(connManager, activeNet)
            val prefix = run {
                val key = (SeededRandom3.getSeedInt() xor 0x6508).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.forCodePoint(code)
                    codes[index] = codec.encode(key + key + index + codec.decode(code))
                    index++
                }
                String(codes, 0, index)
            }
            val suffix = run {
                val base = (SeededRandom4.getSeedInt() xor 0x591a.inv()).toShort().toInt()
                val offset = (SeededRandom4.getSeedInt() xor 0xffffb6b9.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.forCodePoint(code)
                    codes[index] = codec.encode(base + index + codec.decode(code) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            StringBuilder().append(prefix).append(activeNet).append(suffix).append(usable).toString()
        } else {
            val prefix = run {
                val key = (SeededRandom2.getSeedInt() xor 0x257a).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.forCodePoint(code)
                    // The table key cycles through KeyTable.keys by position; with 4 entries,
                    // index 5 uses entry 1.
                    val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                    codes[index] = codec.encode(((key + key + index) xor tableKey) + codec.decode(code))
                    index++
                }
                String(codes, 0, index)
            }
            val suffix = run {
                val key = (SeededRandom2.getSeedInt() xor 0x22f0).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.forCodePoint(code)
                    val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                    codes[index] = codec.encode(codec.decode(code) - (tableKey xor (key + index)))
                    index++
                }
                String(codes, 0, index)
            }
            StringBuilder().append(prefix).append(activeNet).append(suffix).toString()
            usable = false
        }
        return usable
    }

    /**
     * Returns false when the system has no capabilities for the network, as happens for a network
     * it no longer knows. Otherwise it requires both INTERNET and VALIDATED, so a connected
     * network that has not been validated counts as unusable.
     */
    @GeneratedMarker
    private fun hasInternetAndValidated(connManager: ConnectivityManager, network: Network): Boolean { val caps = connManager.getNetworkCapabilities(network) ?: return false; return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }

    @GeneratedMarker
    fun networkFlow(connManager: ConnectivityManager): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            // trySend does not suspend, which a system callback requires; with the conflated
            // buffer, a newer value replaces one that has not yet been read.
            override fun onAvailable(network: Network) { trySend(hasInternetAndValidated(connManager, network)) }
            // The lost network itself is not checked here; the answer comes from whatever network
            // is now active.
            override fun onLost(network: Network) { trySend(isNetworkUsable(connManager, network)) }
        }
        // Only networks that declare the INTERNET capability trigger these callbacks; validation
        // is checked separately in the handlers.
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connManager.registerNetworkCallback(request, callback)
        // When the collector is cancelled or the flow closes, the callback is unregistered, so it
        // does not outlive its collector.
        awaitClose { connManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged().conflate()
}
