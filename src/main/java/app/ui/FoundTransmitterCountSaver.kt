/*
 * Records how many transmitters pairing has found. It reads the count from the pairing state,
 * stores it as a string under a key computed at runtime through the hub's key-value DAO, and then
 * posts the count to the hub's scannedDevicesCount live data.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

internal class FoundTransmitterCountSaver(private val state: TxState, private val hub: G7CgmCoreLiveDataHub) {
    suspend operator fun invoke() {
        // Precondition: the state must be TxState.Pairing, or this cast throws ClassCastException
        // before anything is stored.
        val foundTransmitterCount = (state as TxState.Pairing).txPairingModel.foundTransmitterCount
        val keyValueDAOWrapper: KeyValueDAOWrapper = hub.keyValueDAOWrapper
        keyValueDAOWrapper.insert(KeyValue(foundTransmitterCountKey(), foundTransmitterCount.toString()))
        // postValue hands the value to the main thread, so observers see it later. If several
        // posts happen before it runs, only the last one is delivered.
        hub.scannedDevicesCount.postValue(foundTransmitterCount)
    }

    // Decodes the stored key code point by code point with a runtime seed
    private fun foundTransmitterCountKey(): String {
        val encoded = ""
        // toShort().toInt() keeps only the low 16 bits and sign-extends them.
        val seed = (SeedSource2.seed() xor 0x6cbf).toShort().toInt()
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.encode(seed + seed + index + codec.decode(codePoint))
            index++
        }
        // The array is sized by char count, which is never less than the code point count. index
        // holds the number of code points actually written.
        return String(codePoints, 0, index)
    }
}
