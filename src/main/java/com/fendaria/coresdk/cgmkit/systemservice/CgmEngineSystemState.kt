/*
 * Publishes the engine's computed system state. It waits for the pending calculation, caches the
 * result on the engine, emits it to the shared flow, and logs the emit result together with the
 * state. The log prefix, separator and tag are each built at call time by private helpers from
 * fresh seed values and bit-mixed keys.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u868u861

/**
 * The awaited state is cached in _systemState before the emit, so a collector that reacts to the
 * emission and reads the cached field sees the same value. Logging and the return happen only
 * after emit resumes.
 */
internal suspend fun CgmEngine.computeSystemState(): CgmSystemState {
    val state = calculatedSystemState.await()
    _systemState = state
    val emitResult = _systemStateMutableSharedFlow.emit(state)
    val message = "${logMessagePrefix()}$emitResult${logMessageSeparator()}$state"
    DeveloperLogger.d(logTag(), message)
    return state
}

/**
 * Each call fetches two fresh seed values and masks each into a short key before handing both to
 * the string builder, so the text is produced on demand rather than held as a constant.
 */
private fun logMessagePrefix(): String {
    val first = _u1acfu1ada.`ࡡ`()
    val second = _u1acfu1ada.`ࡡ`()
    return _u1acd_3.`_᫑_6`(
        "",
        (first.inv() and 0xb17 or (0xb17.inv() and first)).toShort(),
        ((second.inv() or 0xfffff6d0.toInt()) and (second or 0x92f)).toShort()
    )
}

// Decoded code point by code point at runtime
private fun logMessageSeparator(): String {
    val seed = _u1ac1u866.`ࡡ`()
    // The seed is folded into a short key. Each code point below is then shifted by that key plus
    // its position, so the same character maps differently at different offsets.
    val key = ((seed.inv() or 0xffff84b8.toInt()) and (seed or 0x7b47)).toShort()
    val codePoints = IntArray(32)
    val iterator = u868u861("")
    var count = 0
    while (iterator.`ࡳ`()) {
        val codePoint = iterator.`_ᫎ`()
        val decoder = _u1ac9__2.___58(codePoint)
        codePoints[count] = decoder.`_ᫀ_6`(decoder.`ࡨ`(codePoint) - (key + count))
        count++
    }
    return String(codePoints, 0, count)
}

private fun logTag(): String {
    val first = _u866_6.`ࡡ`()
    val second = _u866_6.`ࡡ`()
    return u860u1acd.`_ᪿ_6`(
        "",
        ((first.inv() or 0xffffb324.toInt()) and (first or 0x4cdb)).toShort(),
        (second.inv() and 0x42f0 or (0x42f0.inv() and second)).toShort()
    )
}
