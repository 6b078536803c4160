/*
 * Converts CommandResult values to and from Gson JSON trees. The stop, start and calibration
 * statuses become integer ids through the G6 response enums, and the command state is handed to
 * the Gson context. Every entry point, dispatchPublic included, goes through one private dispatch
 * that picks a branch from the remainder of an operation code. Serializing builds a JsonObject
 * with a success flag, three nullable ids and the serialized command. Deserializing reads them
 * back, picks a CommandState subclass from which ids are absent, and rebuilds the result. Property
 * names are computed on each call from generator values, so the names a call uses depend on what
 * those sources return then.
 */
package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.coresdk.g6txkit.persistence.G6CalibrationCommandResponse
import com.fendaria.coresdk.g6txkit.persistence.G6StartCommandResponse
import com.fendaria.coresdk.g6txkit.persistence.G6StopCommandResponse
import com.fendaria.coresdk.transmitter.G6StartSensorStatus
import com.fendaria.coresdk.transmitter.G6StopSensorStatus
import com.fendaria.coresdk.transmitter.command.G6CalibrationStatus
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.SeedRandom
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SeedTable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Stateless adapter registered for both directions; it implements the untyped Gson interfaces over
 * Any, so the concrete type is only recovered inside dispatch through casts of the vararg slots.
 */
class CommandResultSerializer : JsonSerializer<Any>, JsonDeserializer<Any> {
    
    /**
     * The Gson deserialization hook; the element, type and context go into the vararg array in
     * that fixed order, which every dispatch branch reads back by position.
     */
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        return dispatch(92659, element, type, context)
    }

    /**
     * The Gson serialization hook; whatever dispatch returns is cast to JsonElement?, so a branch
     * yielding another type would make this cast throw.
     */
    override fun serialize(o: Any?, type: Type?, context: JsonSerializationContext?): JsonElement? {
        return dispatch(37935, o, type, context) as JsonElement?
    }

    /**
     * Typed deserialization entry; the dispatch result is cast to CommandResult?.
     */
    fun deserializeCommandResult(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CommandResult? {
        return dispatch(314406, json, typeOfT, context) as CommandResult?
    }

    /**
     * Typed serialization overload that Kotlin resolves for a CommandResult argument, while Gson
     * calls the Any overload above.
     */
    fun serialize(src: CommandResult?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return dispatch(2, src, typeOfSrc, context) as JsonElement?
    }

    // Every entry point is routed here by an operation code; property names are decoded at runtime.
    private fun dispatch(i: Int, vararg varargs: Any?): Any? {
        // The branch comes from i modulo a runtime divisor, so which case an operation code
        // reaches depends on ValueCache at call time. Kotlin's % keeps the sign of i, so a
        // negative remainder matches no case and falls to null, and a zero divisor would throw
        // ArithmeticException.
        return when (i % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            // One of two serializing branches; both emit the same five properties and differ only
            // in how each property name is derived.
            4076 -> {
                val src = varargs[0] as CommandResult?
                val typeOfSrc = varargs[1] as Type?
                val context = varargs[2] as JsonSerializationContext?
                if (src != null) {
                    // A null source returns null and builds no object; a null context also ends in
                    // null, after the object is built.
                    val obj = JsonObject()
                    val success = src.success
    
                    val ix1 = RandomSource2.nextInt()
                    // The bit form (~x | m) & (x | ~m) equals x xnor m, so after truncation to
                    // Short this is ix1 xor 0x69a3; for example ix1 = 0 gives 0x69a3.
                    val s1 = ((ix1.inv() or 0xffff965c.toInt()) and (ix1 or 0x000069a3)).toShort()
                    val ix2 = RandomSource2.nextInt()
                    val s2 = ((ix2.inv() or 0xffff8dc5.toInt()) and (ix2 or 0x0000723a)).toShort()
                    obj.addProperty(DiagnosticHelper.decodeWithKeys("", s1, s2), success)
                    
                    val stopResponseCode = if (src.stopCommandResponse != null) {
                        val stopStatus = src.stopCommandResponse
                        // Maps the stored status back to its enum id; if no G6StopCommandResponse
                        // constant has a matching type, !! throws NullPointerException and
                        // serialization fails.
                        G6StopCommandResponse.values().firstOrNull { it.type == stopStatus }!!.id
                    } else {
                        null
                    }
                    
                    // Builds the property name one character at a time from the cursor. The
                    // IntArray size caps the name at 19 code points, and the cursor must not yield
                    // more.
                    val stopKey = run {
                        val base = (RandomSource2.nextInt() xor 0x227a).toShort().toInt()
                        val step = (RandomSource2.nextInt() xor 0x62dd).toShort().toInt()
                        val codes = IntArray(19)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val charSet = CharacterSet.of(code)
                            // Infix xor binds looser than *, so each code is shifted down by
                            // (index * step) xor base; at index 2 the shift is (2 * step) xor
                            // base, and fromCode maps the result back within that character's set.
                            codes[index] = charSet.fromCode(charSet.toCode(code) - (index * step xor base))
                            index++
                        }
                        // Only the first index entries are used, so an unused tail of the buffer
                        // is ignored.
                        String(codes, 0, index)
                    }
                    // A null id is written as a JSON null rather than left out, which matters to
                    // the reader, since it checks has() before reading.
                    obj.addProperty(stopKey, stopResponseCode)
                    
                    val startResponseCode = if (src.startCommandResponse != null) {
                        val startStatus = src.startCommandResponse
                        G6StartCommandResponse.values().firstOrNull { it.type == startStatus }!!.id
                    } else null
                    
                    val startKey = run {
                        val base = (RandomSource2.nextInt() xor 0x1be7).toShort().toInt()
                        val codes = IntArray(20)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val charSet = CharacterSet.of(code)
                            // Shifts each code upward by base plus its position, so character 0
                            // moves by base and character 3 by base + 3.
                            codes[index] = charSet.fromCode(base + index + charSet.toCode(code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    obj.addProperty(startKey, startResponseCode)
                    
                    // Same enum lookup as the stop id, with the same !! failure when no
                    // calibration constant matches.
                    val calibrateResponseCode = if (src.calibrateCommandResponse != null) G6CalibrationCommandResponse.values()
                        .firstOrNull { it.type == src.calibrateCommandResponse }!!.id else null
                    
                    val calibrateKey = run {
                        val base = (MersenneTwister.nextInt() xor 0x3672).toShort().toInt()
                        val codes = IntArray(26)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val charSet = CharacterSet.of(code)
                            // Subtracts 3 * base + index per character, so with base = 1 the first
                            // three characters move down by 3, 4 and 5.
                            codes[index] = charSet.fromCode(charSet.toCode(code) - (3 * base + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    obj.addProperty(calibrateKey, calibrateResponseCode)
                    
                    // Without a context the command is written as JSON null, though in that case
                    // the whole call still returns null below.
                    val commandJsonElement = if (context != null) context.serialize(src.command) else null
                    
                    val commandKey = run {
                        val base = (StateRegisters.computeSeed() xor 0x1953).toShort().toInt()
                        val codes = IntArray(7)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val charSet = CharacterSet.of(code)
                            // Each code moves down by 2 * base + index; with base = 5, character 0
                            // shifts by 10 and character 1 by 11.
                            codes[index] = charSet.fromCode(charSet.toCode(code) - (2 * base + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    // add() is used rather than addProperty because the value is already a
                    // JsonElement tree.
                    obj.add(commandKey, commandJsonElement)
                    // The finished object is passed through the context instead of being returned
                    // directly, so a null context yields null even though the object is complete.
                    if (context != null) {
                        context.serialize(obj)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // The second serializing branch; it maps the three statuses exactly like the branch
            // above and differs only in its key derivation.
            2 -> {
                val src = varargs[0] as CommandResult?
                val typeOfSrc = varargs[1] as Type?
                val context = varargs[2] as JsonSerializationContext?
                if (src != null) {
                    val obj = JsonObject()
                    val success = src.success
    
                    val successKey = run {
                        val base = (ValueCache.getValue() xor 0x7dea).toShort().toInt()
                        val ix = ValueCache.getValue()
                        val offset = (ix xor 0x4f9c).toShort().toInt()
                        val codes = IntArray(7)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val charSet = CharacterSet.of(code)
                            // Per character, the shift is (base + index) down, then offset up;
                            // with base = 10 and offset = 4, character 2 moves by -12 + 4 = -8.
                            codes[index] = charSet.fromCode(charSet.toCode(code) - (base + index) + offset)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    obj.addProperty(successKey, success)
                    
                    val stopResponseCode = if (src.stopCommandResponse != null) {
                        val stopStatus = src.stopCommandResponse
                        G6StopCommandResponse.values().firstOrNull { it.type == stopStatus }!!.id
                    } else {
                        null
                    }
                    
                    val stopKey = run {
                        val ix11 = RandomSource2.nextInt()
                        // (~x | m) & (x | ~m) is x xnor m, so key7 is ix11 xor 0x261 after
                        // truncation, and key8 below is ix12 xor 0x5d4a.
                        val key7 = ((ix11.inv() or 0xfffffd9e.toInt()) and (ix11 or 0x00000261)).toShort().toInt()
                        val ix12 = RandomSource2.nextInt()
                        val key8 = ((ix12.inv() or 0xffffa2b5.toInt()) and (ix12 or 0x00005d4a)).toShort().toInt()
                        val codes = IntArray(19)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val charSet = CharacterSet.of(code)
                            // Multiplication binds tighter than infix xor, so the upward shift is
                            // key7 xor (index * key8); at index 0 it is key7 alone.
                            codes[index] = charSet.fromCode(charSet.toCode(code) + (key7 xor index * key8))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    obj.addProperty(stopKey, stopResponseCode)
                    
                    val startResponseCode = if (src.startCommandResponse != null) {
                        val startStatus = src.startCommandResponse
                        G6StartCommandResponse.values().firstOrNull { it.type == startStatus }!!.id
                    } else null
                    
                    val ix13 = StateRegisters.computeSeed()
                    // Same xnor form, leaving ix13 xor 0x6861 in the low 16 bits.
                    val s5 = ((ix13.inv() or 0xffff979e.toInt()) and (ix13 or 0x00006861)).toShort()
                    obj.addProperty(DiagnosticHelper.decodeLabel("", s5), startResponseCode)
                    
                    val calibrateResponseCode = if (src.calibrateCommandResponse != null) G6CalibrationCommandResponse.values()
                        .firstOrNull { it.type == src.calibrateCommandResponse }!!.id else null
                    
                    val calibrateKey = run {
                        val base = (StateRegisters.computeSeed() xor 0x5a55).toShort().toInt()
                        val step = (StateRegisters.computeSeed() xor 0xfca).toShort().toInt()
                        val offsets = KeyTable.offsets
                        val codes = IntArray(26)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val charSet = CharacterSet.of(code)
                            // The per-character mask cycles through KeyTable.offsets using index
                            // modulo its size, so a name longer than the table reuses entries from
                            // the start; each entry is xor-ed with index * step + base.
                            val mask = offsets[index % offsets.size].toInt() xor (index * step + base)
                            codes[index] = charSet.fromCode(charSet.toCode(code) - mask)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    obj.addProperty(calibrateKey, calibrateResponseCode)
                    
                    // As in the other branch, the command is serialized only when a context
                    // exists.
                    val commandJsonElement = if (context != null) context.serialize(src.command) else null
                    
                    val ix15 = EntropySource.nextSecureInt()
                    // (~x & ~c) | (x & c) is x xnor c, which truncates to ix15 xor 0xae16.
                    val s7 = ((ix15.inv() and 0x000051e9.inv()) or (ix15 and 0x000051e9)).toShort()
                    obj.add(TxStateHelper.decodeName("", s7), commandJsonElement)
                    if (context != null) {
                        context.serialize(obj)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // Forwards to the typed entry, which enters dispatch again with its own operation
            // code.
            756 -> deserializeCommandResult(
                varargs[0] as JsonElement?,
                varargs[1] as Type?,
                varargs[2] as JsonDeserializationContext?
            )
            // Deserializing branch: it reads the flag and three optional ids, then rebuilds the
            // command and statuses from them.
            1 -> {
                val json = varargs[0] as JsonElement?
                val typeOfT = varargs[1] as Type?
                val context = varargs[2] as JsonDeserializationContext?
                
                val ix1 = SeedRandom.nextInt()
                val ix2 = SeedRandom.nextInt()
                // The state key is derived before the null check, so it is computed even when the
                // input is null and never used then.
                val stateKey = SdkUtils.decodeString(
                    "",
                    ((ix1.inv() and 0x257d.inv()) or (0x257d and ix1)).toShort(),
                    ((ix2.inv() and 0x2f68.inv()) or (0x2f68 and ix2)).toShort()
                )
                
                // A null element yields a null result; any other non-object element makes
                // asJsonObject throw IllegalStateException.
                if (json == null) {
                    null
                } else {
                    val obj = json.asJsonObject
                    
                    val successKey = run {
                        val ix = EntropySource.nextSecureInt()
                        // The form (~x | m) & (x | ~m) with m = 0x2e3c is x xnor m, so after
                        // truncation the key is ix xor 0xd1c3, sign-extended back to Int.
                        val key = ((ix.inv() or 0x2e3c) and (ix or 0xffffd1c3.toInt())).toShort().toInt()
                        val codes = IntArray(7)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val charSet = CharacterSet.of(code)
                            // Each code moves down by key xor index, so positions 0 and 1 use key
                            // and key xor 1.
                            codes[index] = charSet.fromCode(charSet.toCode(code) - (key xor index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    // The flag is required: JsonObject.get returns null for a missing name, and
                    // asBoolean on that throws.
                    val success = obj.get(successKey).asBoolean
                    
                    // Local helper that treats a missing name as absent. A present JSON null is a
                    // JsonNull element, and asInt on it throws.
                    fun getInt(key: String): Int? {
                        return if (obj.has(key)) obj.get(key).asInt else null
                    }
                    
                    val stopKey = run {
                        val key = (ValueCache.getValue() xor 0x7a7c).toShort().toInt()
                        val codes = IntArray(19)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val charSet = CharacterSet.of(code)
                            // The mirror of an upward shift: each code rises by key + index.
                            codes[index] = charSet.fromCode(key + index + charSet.toCode(code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val stopResponseCode = getInt(stopKey)
                    
                    val ix9 = RandomSource2.nextInt()
                    val ix10 = RandomSource2.nextInt()
                    val startResponseCode = getInt(
                        ContextLocator.decodeField("", (ix9 xor 0x5803).toShort(), (ix10 xor 0x4468).toShort())
                    )
                    
                    val calibrateResponseCode = getInt(
                        KeyTable.decodeKeyAlt("", (ValueCache.getValue() xor 0x4162).toShort())
                    )
                    
                    // The absent ids choose the state class, checked in order: no stop id gives
                    // Start, else no start id gives Stop, else no calibration id gives Calibrate,
                    // else StopStart. For stop = 3, start = null, calibrate = 7, the second test
                    // picks Stop.
                    val cls = when {
                        stopResponseCode == null -> CommandState.Start::class.java
                        startResponseCode == null -> CommandState.Stop::class.java
                        calibrateResponseCode == null -> CommandState.Calibrate::class.java
                        else -> CommandState.StopStart::class.java
                    }
    
                    // A context is required here, and !! throws if it is null.
                    val state: CommandState? = try {
                        context!!.deserialize<CommandState>(obj.get(stateKey), cls)
                    } catch (e: JsonParseException) {
                        // If the chosen class does not parse, a single retry uses StartStop. A
                        // JsonParseException from this retry propagates.
                        context!!.deserialize<CommandState>(obj.get(stateKey), CommandState.StartStop::class.java)
                    }
                    // A missing state property lets the context return null, and !! then throws.
                    val command = state!!
    
                    // An id with no matching G6StopCommandResponse throws an Exception whose
                    // message is a decoded prefix followed by the id, e.g. the prefix then "42".
                    val stopStatus: G6StopSensorStatus? = if (stopResponseCode != null) {
                        val response = G6StopCommandResponse.values()
                            .firstOrNull { response -> response.id == stopResponseCode }
                            ?: throw Exception(
                                KeyTable.decodeText("", (ValueCache.getValue() xor 0x6d7d).toShort()) + stopResponseCode
                            )
                        response.type
                    } else {
                        null
                    }
                    
                    val startStatus: G6StartSensorStatus? = if (startResponseCode != null) {
                        val response = G6StartCommandResponse.values()
                            .firstOrNull { response -> response.id == startResponseCode }
                        // Same rule for start ids: an unmatched id throws, with the id appended to
                        // the decoded message.
                        if (response == null) {
                            val ix3 = SeedRandom.nextInt()
                            // Both keys use the xnor-with-constant form, so s3 is ix3 xor 0xcd2f
                            // and s4 is ix4 xor 0xea5c in the low 16 bits.
                            val s3 = ((ix3.inv() and 0x000032d0.inv()) or (ix3 and 0x000032d0)).toShort()
                            val ix4 = SeedRandom.nextInt()
                            val s4 = ((ix4.inv() and 0x000015a3.inv()) or (ix4 and 0x000015a3)).toShort()
                            throw Exception(CommandHelper.decodeName("", s3, s4) + startResponseCode)
                        }
                        response.type
                    } else {
                        null
                    }
                    
                    // Calibration ids follow the same lookup-or-throw rule through
                    // G6CalibrationCommandResponse.
                    val calibrateStatus: G6CalibrationStatus? = if (calibrateResponseCode != null) {
                        val response = G6CalibrationCommandResponse.values()
                            .firstOrNull { response -> response.id == calibrateResponseCode }
                            ?: throw Exception(
                                CryptoUtils.decodeMessage("", (RandomSource.nextInt() xor 0x2c19).toShort()) + calibrateResponseCode
                            )
                        response.type
                    } else {
                        null
                    }
                    
                    // Argument order matters: success, command, then the stop, start and
                    // calibration statuses. Any status whose id was absent stays null.
                    CommandResult(success, command, stopStatus, startStatus, calibrateStatus)
                }
            }
            else -> null
        }
    }

    /**
     * Exposes the private router with any operation code and arguments unchanged; callers must
     * supply the vararg slots each branch expects.
     */
    fun dispatchPublic(i: Int, vararg varargs: Any?): Any? {
        return dispatch(i, *varargs)
    }

    /**
     * Each constant is computed once, when the companion object is initialized, from generator
     * values read at that moment.
     */
    companion object {
        @JvmField
        val TEXT_KEY_A: String = PayloadLoader.decodeString("", (SeedRandom.nextInt() xor 0xfffff947.toInt()).toShort())
        
        @JvmField
        val TEXT_KEY_B: String = run {
            val ix3 = StateRegisters.computeSeed()
            val ix4 = StateRegisters.computeSeed()
            // The first key is ix3 xor 0x70ae, since (~x & c) | (~c & x) is plain xor. The second
            // is ix4 xnor 0xffffb9e4, which truncates to ix4 xor 0x461b.
            val s3 = ((ix3.inv() and 0x70ae) or (0x70ae.inv() and ix3)).toShort()
            val s4 = ((ix4.inv() or 0xffffb9e4.toInt()) and (ix4 or 0x461b)).toShort()
            CryptoUtils.decodeString("", s3, s4)
        }
        
        @JvmField
        val TEXT_KEY_C: String = run {
            val ix5 = SeedRandom.nextInt()
            // The xnor form makes key1 equal to ix5 xor 0xb0e4 after truncation.
            val key1 = ((ix5.inv() and 0x4f1b.inv()) or (ix5 and 0x4f1b)).toShort()
            TxStateHelper.decodeName("", key1)
        }
        
        @JvmField
        val TEXT_KEY_D: String = run {
            // Both base and offset are sign-extended Shorts, so either may be negative and then
            // shift codes the other way.
            val base = (SeedRandom.nextInt() xor 0xffffd55e.toInt()).toShort().toInt()
            val ix = SeedRandom.nextInt()
            val offset = ((ix.inv() and 0x557d.inv()) or (0x557d and ix)).toShort().toInt()
            val codes = IntArray(7)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val charSet = CharacterSet.of(code)
                // Each code moves down by base + index and then by offset. With base = 2 and
                // offset = 1, character 0 moves down 3 and character 1 moves down 4.
                codes[index] = charSet.fromCode(charSet.toCode(code) - (base + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        
        @JvmField
        val TEXT_KEY_E: String = run {
            val ix6 = SeedTable.getCachedInt()
            // The xnor form leaves ix6 xor 0xbed in the low 16 bits, which KeyTable.decodeKey
            // receives as its key.
            val key2 = ((ix6.inv() or 0xfffff412.toInt()) and (ix6 or 0x00000bed)).toShort()
            KeyTable.decodeKey("", key2)
        }
    }
}
