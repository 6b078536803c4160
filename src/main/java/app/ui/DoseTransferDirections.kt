/*
 * Navigation directions for the dose-transfer action, packing the enabled flag, dose count and
 * confirmation flag into a Bundle. Every read of arguments builds a new Bundle. Each value's key
 * is computed in its own run block from seed calls combined with constants, so the key text exists
 * only at runtime.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class DoseTransferDirections(
    val enabled: Boolean = true,
    val doseCount: Int = ResourceIds97.DEFAULT_DOSE_COUNT,
    val confirmed: Boolean = true,
) : NavDirections {

    override val actionId: Int = ActionIds.ACTION_TRANSFER_DOSES
    override val arguments: Bundle
        get() {
            val result = Bundle()
            run {
                // MersenneTwister.nextInt is called twice in this block, so each access to
                // arguments makes two calls to it.
                val _salt = MersenneTwister.nextInt()
                val _cipher = TypographyComposables.decodeString(
                    "",
                    (_salt xor 0x733).toShort(),
                    (MersenneTwister.nextInt() xor 0x48bc).toShort()
                )
                result.putBoolean(_cipher, this@DoseTransferDirections.enabled)
            }
            run {
                // Decode the argument key code point by code point
                val _key = (SeedRandom.nextInt() xor 0x25cf).toShort()
                val _salt = (SeedRandom.nextInt() xor 0x2067).toShort()
                // The array is sized from the string's UTF-16 length, which is never smaller than
                // its code-point count, and String(_codePoints, 0, _i) then keeps only the _i
                // slots that were filled.
                val _codePoints = IntArray("".length)
                val _iterator = CodePointIterator("")
                var _i = 0
                while (_iterator.hasMore()) {
                    val _c = _iterator.nextCodePoint()
                    val _codec = CharCodec.forCodePoint(_c)
                    // Each code point is shifted by the key plus its index minus the salt, so
                    // equal characters at different positions get different shifts.
                    _codePoints[_i] = _codec.encode(_key + _i + _codec.decode(_c) - _salt)
                    _i++
                }
                result.putInt(String(_codePoints, 0, _i), this@DoseTransferDirections.doseCount)
            }
            run {
                // Decode the argument key code point by code point
                val _key = (CipherSeed.value() xor 0xfffff10d.toInt()).toShort()
                val _codePoints = IntArray("".length)
                val _iterator = CodePointIterator("")
                var _i = 0
                while (_iterator.hasMore()) {
                    val _c = _iterator.nextCodePoint()
                    val _codec = CharCodec.forCodePoint(_c)
                    // Unlike the doseCount block, this subtracts twice the key plus the index from
                    // each code point.
                    _codePoints[_i] = _codec.encode(_codec.decode(_c) - (_key + _key + _i))
                    _i++
                }
                result.putBoolean(String(_codePoints, 0, _i), this@DoseTransferDirections.confirmed)
            }
            return result
        }
}
