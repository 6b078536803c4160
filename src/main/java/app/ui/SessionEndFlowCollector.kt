/*
 * Ends the pen session when true arrives on a Boolean flow. A false value returns after the first
 * text computations and leaves the session alone. On true it pushes false back into
 * sessionEndFlow, locks the session and stops its timers. It then attempts to send the session-end
 * opcode, logs the session label with a computed suffix, and releases the session. Locking and
 * stopping the timers come before the opcode, and release comes only after logging.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import kotlinx.coroutines.flow.FlowCollector

class SessionEndFlowCollector<T>(val session: PenManager2) : FlowCollector<Boolean> {
    public override suspend fun emit(value: Boolean) {
        // The two texts below are built but never used.
        val stopKey = LabelSeed.value()
        val forceStopText = PairKeyDecoder.decode(
            "",
            ((17166.inv() and stopKey) or (stopKey.inv() and 0x430e)).toShort(),
            (LabelSeed.value() xor 0x723e).toShort()
        ) + value
        val traceShift = (TraceSeed.value() xor 0x465d).toShort().toInt()
        val traceKey = TraceSeed.value()
        // traceShift is the TraceSeed value XOR 0x465d, and traceOffset is the TraceSeed value XOR
        // 0x71a7. Each code point is shifted by (traceShift and index) + (traceShift or index)
        // minus traceOffset.
        val traceOffset = ((traceKey or 0x71a7) and (traceKey.inv() or 29095.inv())).toShort().toInt()
        val traceCodes = IntArray("".length)
        val traceReader = CodePointReader("")
        var traceIndex = 0
        while (traceReader.hasNext()) {
            val codePoint = traceReader.next()
            val codec = CharCodec.of(codePoint)
            traceCodes[traceIndex] = codec.fromCode((traceShift and traceIndex) + (traceShift or traceIndex) + codec.toCode(codePoint) - traceOffset)
            traceIndex++
        }
        String(traceCodes, 0, traceIndex)
        // Only a true emission continues past this point to tear the session down.
        if (!value) {
            return
        }
        session.sessionEndFlow.emit(false)
        val tagKey = CipherSeed.value()
        // The shift is the CipherSeed value XOR 0x59ab. Because (x and x) + (x or x) equals 2x,
        // each tag code point is lowered by twice the shift plus its index.
        val tagShift = ((22955.inv() and tagKey) or (tagKey.inv() and 0x59ab)).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagIndex = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.of(codePoint)
            tagCodes[tagIndex] = codec.fromCode(codec.toCode(codePoint) - ((tagShift and tagShift) + (tagShift or tagShift) + tagIndex))
            tagIndex++
        }
        val tag = String(tagCodes, 0, tagIndex)
        PenManager2.lockSession(session)
        session.stopTimers()
        // A NullPointerException from the pen session or the opcode send is caught here, so
        // logging and release still run after the timers have stopped.
        try {
            session.penSession().sendSessionEndOpcode()
        } catch (e: NullPointerException) {
            val message = e.message
            val failureText = SingleKeyDecoder.decode("", (ErrorSeed.value() xor 0x73e1).toShort()) + message
        }
        val logger: IDeveloperLogger = session.logger
        val label = session.sessionInfo().label
        val builder = StringBuilder().append(label)
        val suffixKey = LabelSeed.value()
        // Both expressions are XORs. Each suffix code point is lowered by (index * suffixStep) XOR
        // suffixOffset, where the offset is the LabelSeed value XOR 0x4704.
        val suffixOffset = ((suffixKey or 0x4704) and (suffixKey.inv() or 18180.inv())).toShort().toInt()
        val suffixStep = (LabelSeed.value() xor 0x4f4b).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixIndex = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val scaled = suffixIndex * suffixStep
            suffixCodes[suffixIndex] = codec.fromCode(code - ((scaled or suffixOffset) and (scaled.inv() or suffixOffset.inv())))
            suffixIndex++
        }
        logger.i(tag, builder.append(String(suffixCodes, 0, suffixIndex)).toString())
        // Release comes last, after the session label has been read for the log message.
        session.release()
    }
}
