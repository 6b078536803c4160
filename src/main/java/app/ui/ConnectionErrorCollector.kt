/*
 * Flow collector that turns each ToggleState2 into an error type on the checker's
 * _btoErrorTypeFlow. The first flag is checked before the second, so a state with both a false
 * first flag and a true second flag reports NO_INTERNET.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling.DexBasalApiConnectionChecker
import kotlinx.coroutines.flow.FlowCollector

class ConnectionErrorCollector<T>(val checker: DexBasalApiConnectionChecker) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any emitted value that is not a ToggleState2 throws ClassCastException here and ends
        // collection.
        val state = value as ToggleState2
        val key = (MessageKey.value() xor 0xfffffb24.toInt()).toShort()
        val step = (MessageKey.value() xor 0xffffd02e.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val decoded = mapper.toIndex(codePoint)
            codePoints[index] = mapper.fromIndex(decoded - ((index * step) xor key.toInt()))
            index++
        }
        String(codePoints, 0, index) + state
        TagDecoder.decode("", (TextKey.value() xor 0x3116).toShort())
        if (!state.first) {
            checker._btoErrorTypeFlow.value = BtoErrorType.NO_INTERNET
        } else if (state.second) {
            checker._btoErrorTypeFlow.value = BtoErrorType.LOGGED_OUT
        }
    }
}
