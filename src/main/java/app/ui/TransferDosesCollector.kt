/*
 * Flow collector that reacts to each emitted ContentRequest according to its source. An
 * EmptyState2 or NoneState source makes the fragment's view model go to the transfer-doses screen
 * through the fragment's NavController. Any other source is only written to the debug log.
 */
package app.ui

import android.util.Log
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import kotlinx.coroutines.flow.FlowCollector

class TransferDosesCollector<T>(private val fragment: G7PensActiveDeviceDetailsHostFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any emitted value that is not a ContentRequest fails this cast with an exception.
        when (val source = (value as ContentRequest).source) {
            EmptyState2.instance,
            NoneState.instance,
                ->
                G7PensActiveDeviceDetailsHostFragment.getViewModel(fragment)
                    .goToTransferDoses(fragment.findNavController())

            else -> {
                val msg = StringDecoder.decode("", (SeedRandom.nextInt() xor 0x556c).toShort()) + source
                // Decode the log tag code point by code point
                val _salt: Short = (SeedHolder.seedKey() xor 0x3a4d).toShort()
                val _prime: Short = (SeedHolder.seedKey() xor 0x111).toShort()
                val _codePoints = IntArray("".length)
                val _iterator = CodePointIterator("")
                var _i = 0
                while (_iterator.hasMore()) {
                    val _c = _iterator.nextCodePoint()
                    val _codec = CharCodec.forCodePoint(_c)
                    // Keys are reused in a cycle: at index _i, the key at _i modulo the KEYS size
                    // is XORed with _i times _prime plus _salt before it is subtracted.
                    val _k = ParcelUtils.KEYS[_i % ParcelUtils.KEYS.size]
                    _codePoints[_i] = _codec.encode(_codec.decode(_c) - (_k.toInt() xor (_i * _prime + _salt)))
                    _i++
                }
                Log.d(String(_codePoints, 0, _i), msg)
            }
        }
    }
}
