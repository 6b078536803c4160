/*
 * Loads a saved confirm-dose time into the view model. It first builds a storage key by shifting
 * each code point of a string, then reads that key through keyValueDAOWrapper and, when a value is
 * found, puts it into the confirm-dose time flow.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.confirmdose.ConfirmDoseViewModel
import kotlinx.coroutines.flow.update

suspend fun ConfirmDoseViewModel.confirmDoseLoad() {
        // Storage key is decoded code point by code point
        val offset = (StringKeySeed.getSeedInt() xor 0x576d).toShort()
        val seed = StringKeySeed.getSeedInt()
        val shift = ((seed or 0x5a24) and (seed.inv() or 23076.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            // Each output value is the code point's codec value plus its index plus both
            // seed-derived shorts, so the same character at different positions gives different
            // results.
            codes[count] = codec.fromValue(offset + count + codec.toValue(codePoint) + shift)
            count++
        }
        // When the lookup returns null, the flow is left unchanged and keeps its earlier time.
        keyValueDAOWrapper.getValue(String(codes, 0, count))?.let { loadedTime ->
            _confirmDoseTimeFlow.update { loadedTime }
        }
    }
