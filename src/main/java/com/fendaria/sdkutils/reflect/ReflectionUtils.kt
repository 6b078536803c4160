/*
 * Holds static helpers, most of them reflective. Several methods rebuild a class, method or field
 * name at runtime: each code point from a CodePointReader goes through its CharMapper, is shifted
 * by a key derived from a seed object, the position and sometimes KeyTable, and is written back
 * into a fixed-size buffer. The name is then resolved with Class.forName and the member is read or
 * invoked statically. dispatch and toCommandState map a persisted CommandStateEntity to a
 * CommandState variant. The remaining helpers pack xor-combined longs into bytes, read a text file
 * and compute per-key match runs.
 */
package com.fendaria.sdkutils.reflect

import android.content.Context
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import java.io.BufferedReader
import java.io.FileReader
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object ReflectionUtils {
    @JvmStatic
    fun noOp(key: String, nonce: String) {}

    @JvmStatic
    fun setHolderText(text: String) {
        val seed = ShiftSeed.value()
        LabelHolder.label = LabelDecoder.decode(
            "",
            (seed xor 0x6cbf).toShort(),
            (ShiftSeed.value() xor 0x34d1).toShort()
        ) + LabelSuffix.value.toString()
    }

    /**
     * Invokes a no-argument static method of any visibility, on a class whose name and method name
     * are rebuilt below, and casts its result to Boolean. A null or non-Boolean result makes that
     * cast throw.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun reflectBoolean(): Boolean {
        // Decodes the name of the class holding the flag method
        val classKey = (MaskSeed.value() xor 0x262c9c16 xor OffsetSeed.value()).toShort().toInt()
        val classChars = IntArray(25)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CharMapper.forChar(codePoint)
            val code = mapper.toCode(codePoint)
            // The shift is three times the key plus the position: with key 2, the code point at
            // position 1 is lowered by 7 before mapping back. The buffer caps the name at 25 code
            // points.
            classChars[classLength] = mapper.fromCode(code - (classKey + classKey + classKey + classLength))
            classLength++
        }
        val m = Class.forName(String(classChars, 0, classLength))
        // Decodes the name of the flag method
        val methodSeed = ShiftSeed.value()
        val methodKey = (methodSeed xor 0xa164483e.toInt() xor ShiftSeed.value()).toShort().toInt()
        val methodChars = IntArray(1)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val mapper = CharMapper.forChar(codePoint)
            val code = mapper.toCode(codePoint)
            // Here the shift is twice the key plus the position, and the one-slot buffer caps the
            // name at a single code point.
            methodChars[methodLength] = mapper.fromCode(code - (methodKey + methodKey + methodLength))
            methodLength++
        }
        return m.getDeclaredMethod(String(methodChars, 0, methodLength)).run {
            try {
                isAccessible = true
                invoke(null)
            } catch (e: InvocationTargetException) {
                // Unwraps the exception thrown inside the invoked method, so callers see that
                // exception rather than the reflective wrapper.
                throw e.cause!!
            }
        } as Boolean
    }

    /**
     * Index i receives the low byte of p2 xor p3 and index i + 8 the low byte of p1 xor p2 xor p3,
     * so the array must hold count + 8 bytes.
     */
    @JvmStatic
    fun packLongsToBytes(p1: Long, p2: Long, p3: Long): ByteArray {
        val byteArray = ByteArray(DispatchSeed.value() xor 0xdaf367e6.toInt())
        // For p1 = 1, p2 = 2 and p3 = 4, high starts at 7 and low at 6, so index 0 gets 6 and
        // index 8 gets 7.
        var high = p1 xor p2 xor p3
        var low = p2 xor p3
        var i = 0
        while (true) {
            val count = DispatchSeed.value() xor 0xdaf367fe.toInt()
            if (i >= count) {
                return byteArray
            }
            byteArray[i] = low.toByte()
            byteArray[i + 8] = high.toByte()
            // Both values shift right by count, the same number that bounds the loop; shr keeps
            // the sign, so negative inputs fill in with one bits as they shift.
            low = low shr count
            high = high shr count
            i++
        }
    }

    /**
     * Puts the low byte of p1 xor p2 at index 7, then shifts right by count and moves down one
     * index. Writing index 7 - i into a count-sized array stays in bounds only when count is 8 or
     * 0.
     */
    @JvmStatic
    fun packTwoLongs(p1: Long, p2: Long): ByteArray {
        val count = DispatchSeed.value() xor 0xdaf367fe.toInt()
        val byteArray = ByteArray(count)
        var value = p1 xor p2
        var i = 0
        while (i < count) {
            byteArray[7 - i] = value.toByte()
            value = value shr count
            i++
        }
        return byteArray
    }

    /**
     * Returns the file's lines without terminators, an empty array for an empty file, or null if
     * opening or reading throws any Exception.
     */
    @JvmStatic
    fun readLines(filePath: String): Array<String>? {
        val lines = ArrayList<String>()

        return try {
            BufferedReader(FileReader(filePath)).use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    // Re-encodes each line with the platform default charset and decodes the bytes
                    // as UTF-8, so a line can change when the default charset is not UTF-8.
                    lines.add(String(line.toByteArray(Charset.defaultCharset()), StandardCharsets.UTF_8))
                    line = reader.readLine()
                }
            }

            lines.trimToSize()
            lines.toTypedArray()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads a static field of any visibility, with the class and field names rebuilt below. Any
     * Throwable during lookup or read yields null, but a value that is not a Registry throws
     * ClassCastException at the final cast.
     */
    @JvmStatic
    fun loadSharedInstance(): Registry? {
        // Decodes the name of the class holding the shared instance
        val classKey = (XorSeed.value() xor 0xc3391866.toInt() xor XorSeed.value()).toShort().toInt()
        val classStep = (XorSeed.value() xor 0x5cc9).toShort().toInt()
        val classChars = IntArray(25)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CharMapper.forChar(codePoint)
            val code = mapper.toCode(codePoint)
            // The shift is (position times step) xor key, added to the code: with step 3 and key
            // 5, position 2 gives 6 xor 5 = 3.
            classChars[classLength] = mapper.fromCode(((classLength * classStep) xor classKey) + code)
            classLength++
        }
        val className = String(classChars, 0, classLength)
        // Decodes the name of the static field holding the shared instance
        val fieldKey = (MaskSeed.value() xor 0x262cae5f xor ShiftSeed.value()).toShort().toInt()
        val fieldStep = (ShiftSeed.value() xor 0x6b04).toShort().toInt()
        val fieldChars = IntArray(1)
        val fieldReader = CodePointReader("")
        var fieldLength = 0
        while (fieldReader.hasNext()) {
            val codePoint = fieldReader.next()
            val mapper = CharMapper.forChar(codePoint)
            val code = mapper.toCode(codePoint)
            val tableValue = KeyTable.table[fieldLength % KeyTable.table.size].toInt()
            fieldChars[fieldLength] =
                mapper.fromCode((tableValue xor (fieldKey + fieldKey + fieldLength * fieldStep)) + code)
            fieldLength++
        }
        val fieldName = String(fieldChars, 0, fieldLength)
        var instance: Any? = null
        try {
            val f = Class.forName(className).getDeclaredField(fieldName)
            f.isAccessible = true
            instance = f.get(null)
        } catch (e: Throwable) {
        }
        return instance as Registry?
    }

    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Gate: only a selector whose remainder is 13 proceeds, so a negative selector never does.
        if (selector % (DispatchSeed.value() xor 0xdaf37513.toInt()) != 13) {
            return null
        }
        // Expects the entity as the first argument; an empty args throws
        // ArrayIndexOutOfBoundsException and any other type throws ClassCastException.
        val data = args[0] as CommandStateEntity
        // A stop time alone gives Stop. A start time alone gives Start with a sensor code and
        // Calibrate without one. Both times with a code give StopStart or StartStop. Both times
        // without a code, or neither time, give null. A set time whose certainty is null, or a
        // missing warmup end for Start and StopStart, throws NullPointerException.
        return when {
            data.startTime == null && data.stopTime != null -> {
                val stopTime = CalculatedTime(data.stopTime!!, data.stopTimeCertainty!!)
                CommandState.Stop(stopTime)
            }
            data.stopTime == null && data.startTime != null && data.sensorCode != null -> {
                val sensorStartTime = CalculatedTime(data.startTime!!, data.startTimeCertainty!!)
                val sensorCode = data.sensorCode!!
                val sensorWarmupTime = CalculatedTime(data.warmupEndTime!!, data.warmupEndTimeCertainty!!)
                CommandState.Start(sensorStartTime, sensorCode, sensorWarmupTime)
            }
            data.stopTime == null && data.startTime != null && data.sensorCode == null -> {
                val lastCalibrationTime = CalculatedTime(data.startTime!!, data.startTimeCertainty!!)
                CommandState.Calibrate(lastCalibrationTime)
            }
            data.startTime != null && data.stopTime != null && data.sensorCode != null -> {
                when {
                    // Start 100 with stop 50 gives StopStart; stop 150, or an equal 100, gives
                    // StartStop, which carries no warmup time.
                    data.stopTime!! < data.startTime!! -> {
                        val sensorStartTime = CalculatedTime(data.startTime!!, data.startTimeCertainty!!)
                        val sensorStopTime = CalculatedTime(data.stopTime!!, data.stopTimeCertainty!!)
                        val sensorCode = data.sensorCode!!
                        val sensorWarmupTime = CalculatedTime(data.warmupEndTime!!, data.warmupEndTimeCertainty!!)
                        CommandState.StopStart(sensorStartTime, sensorStopTime, sensorCode, sensorWarmupTime)
                    }
                    else -> {
                        val sensorStartTime = CalculatedTime(data.startTime!!, data.startTimeCertainty!!)
                        val sensorStopTime = CalculatedTime(data.stopTime!!, data.stopTimeCertainty!!)
                        val sensorCode = data.sensorCode!!
                        CommandState.StartStop(sensorStartTime, sensorStopTime, sensorCode)
                    }
                }
            }
            else -> null
        }
    }

    @JvmStatic
    fun toCommandState(data: CommandStateEntity): CommandState? {
        // Uses a fixed selector, so every entity maps to null whenever 232189 fails dispatch's
        // gate.
        return dispatch(232189, data) as CommandState?
    }

    /**
     * For each key, result[j] is the length of the prefix match ending at byte j, reset to zero at
     * a mismatch with no fallback: bytes 1, 1, 2, 1 give 0, 1, 0, 1. Index 0 always stays 0, and
     * an empty key gives an empty array.
     */
    @JvmStatic
    fun computeRuns(keys: Array<ByteArrayKey>): Array<IntArray> {
        return Array(keys.size) { k ->
            val key = keys[k]
            IntArray(key.bytes.size).also { result ->
                var run = 0
                for (j in 1 until key.bytes.size) {
                    val curr = key.bytes[j]
                    val match = key.bytes[run]
                    run = if (curr == match) (run + 1).toByte().toInt() else 0
                    result[j] = run
                }
            }
        }
    }

    @JvmStatic
    fun alwaysFalse(x: Int): Boolean = false

    /**
     * Runs under this object's monitor and ContextHolder's class monitor. Reads a static field
     * from a holder class, and only when that field is null resolves a chain of rebuilt names: a
     * static accessor on a target class, a getter on its result, a no-argument method on the
     * getter's value, and a declared static method on a receiver class that is passed that last
     * value.
     */
    @JvmStatic
    @Synchronized
    @Throws(Throwable::class)
    fun runInitialization() {
        synchronized(ContextHolder::class.java) {
            // Decodes the name of the class holding the context
            val holderKey = (OffsetSeed.value() xor 0x4d1b).toShort().toInt()
            val holderChars = IntArray(24)
            val holderReader = CodePointReader("")
            var holderLength = 0
            while (holderReader.hasNext()) {
                val codePoint = holderReader.next()
                val mapper = CharMapper.forChar(codePoint)
                val code = mapper.toCode(codePoint)
                // Shift: twice the key plus the position, added to the code; key 1 at position 3
                // raises it by 5.
                holderChars[holderLength] = mapper.fromCode(holderKey + holderKey + holderLength + code)
                holderLength++
            }
            val holderName = String(holderChars, 0, holderLength)
            // Decodes the name of the context field
            val fieldKey = (BiasSeed.value() xor 0xffffbd8a.toInt()).toShort().toInt()
            val fieldChars = IntArray(1)
            val fieldReader = CodePointReader("")
            var fieldLength = 0
            while (fieldReader.hasNext()) {
                val codePoint = fieldReader.next()
                val mapper = CharMapper.forChar(codePoint)
                val code = mapper.toCode(codePoint)
                val tableValue = KeyTable.table[fieldLength % KeyTable.table.size].toInt()
                fieldChars[fieldLength] = mapper.fromCode((tableValue xor (fieldKey + fieldKey + fieldLength)) + code)
                fieldLength++
            }
            val fieldName = String(fieldChars, 0, fieldLength)
            var context: Any? = null
            try {
                val contextField = Class.forName(holderName).getDeclaredField(fieldName)
                contextField.isAccessible = true
                context = contextField.get(null)
            } catch (e: Throwable) {
            }
            // A non-null holder value ends the method here. A value that is not a Context throws
            // ClassCastException, because this cast sits outside any try.
            if (context as Context? == null) {
                try {
                    val targetKey = (StepSeed.value() xor 0x20e).toShort().toInt()
                    val targetStep = (StepSeed.value() xor 0x1aa9).toShort().toInt()
                    val targetChars = IntArray(26)
                    val targetReader = CodePointReader("")
                    var targetLength = 0
                    while (targetReader.hasNext()) {
                        val codePoint = targetReader.next()
                        val mapper = CharMapper.forChar(codePoint)
                        val code = mapper.toCode(codePoint)
                        val tableValue = KeyTable.table[targetLength % KeyTable.table.size].toInt()
                        targetChars[targetLength] =
                            mapper.fromCode(code - (tableValue xor (targetLength * targetStep + targetKey)))
                        targetLength++
                    }
                    val targetClass = Class.forName(String(targetChars, 0, targetLength))
                    // getMethod sees only public methods, inherited ones included, and
                    // invoke(null) calls the method as a static.
                    val staticInstance = targetClass.getMethod(
                        StringDecoder.decode("", (NameSeed.value() xor 0xfcc).toShort())
                    ).invoke(null)
                    val getterKey = (XorSeed.value() xor 0x70df).toShort().toInt()
                    val getterOffset = (XorSeed.value() xor 0x5964).toShort().toInt()
                    val getterChars = IntArray(14)
                    val getterReader = CodePointReader("")
                    var getterLength = 0
                    while (getterReader.hasNext()) {
                        val codePoint = getterReader.next()
                        val mapper = CharMapper.forChar(codePoint)
                        getterChars[getterLength] =
                            mapper.fromCode(mapper.toCode(codePoint) - (getterKey + getterLength) - getterOffset)
                        getterLength++
                    }
                    val memberValue = targetClass.getMethod(String(getterChars, 0, getterLength)).invoke(staticInstance)
                    // A null getter result skips the remaining steps without error.
                    if (memberValue != null) {
                        val memberClass = memberValue.javaClass
                        val nestedKey = (ShiftSeed.value() xor 0x50a7).toShort().toInt()
                        val nestedChars = IntArray(21)
                        val nestedReader = CodePointReader("")
                        var nestedLength = 0
                        while (nestedReader.hasNext()) {
                            val codePoint = nestedReader.next()
                            val mapper = CharMapper.forChar(codePoint)
                            nestedChars[nestedLength] = mapper.fromCode(mapper.toCode(codePoint) - (nestedKey + nestedLength))
                            nestedLength++
                        }
                        val nestedValue =
                            memberClass.getMethod(String(nestedChars, 0, nestedLength)).invoke(memberValue)
                        val receiverClass = Class.forName(
                            TextDecoder.decodePair(
                                "",
                                (OffsetSeed.value() xor 0x1bfb).toShort(),
                                (OffsetSeed.value() xor 0x4d90).toShort()
                            )
                        )
                        val typeKey = (BiasSeed.value() xor 0xffffded3.toInt()).toShort().toInt()
                        val typeChars = IntArray(16)
                        val typeReader = CodePointReader("")
                        var typeLength = 0
                        while (typeReader.hasNext()) {
                            val codePoint = typeReader.next()
                            val mapper = CharMapper.forChar(codePoint)
                            typeChars[typeLength] = mapper.fromCode(mapper.toCode(codePoint) - (typeKey xor typeLength))
                            typeLength++
                        }
                        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeChars, 0, typeLength)))
                        val arguments = arrayOf<Any?>(nestedValue)
                        val nameSeed = ShiftSeed.value()
                        // getDeclaredMethod finds a method of any visibility, but only on the
                        // receiver class itself, and its parameter must match the one rebuilt type
                        // exactly.
                        val declaredMethod = receiverClass.getDeclaredMethod(
                            TextDecoder.decode("", (nameSeed xor 0x10ef).toShort()),
                            *parameterTypes
                        )
                        try {
                            declaredMethod.isAccessible = true
                            declaredMethod.invoke(null, *arguments)
                        } catch (e: InvocationTargetException) {
                            // The enclosing catch swallows the unwrapped cause when it is an
                            // Exception, so only Errors and other non-Exception throwables leave
                            // this method.
                            throw e.cause!!
                        }
                    }
                } catch (e: Exception) {
                }
                return
            }
        }
    }
}
