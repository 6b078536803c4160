package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.DispatchKey
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.PayloadLoader2
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveInvokeThread
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRandom
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.ValueCache

import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom

internal fun reportTact() {
    dispatch(338591)
}

/**
 * Collects reflectively resolved values, encodes them into a payload,
 * queues the payload and starts the report thread.
 */
fun dispatch(i: Int, vararg objArr: Any?): Any? {
    if (i % (DispatchKey.current() xor 0xdaf37513.toInt()) != 1) {
        return null
    }
    PayloadLoader2.initialize()
    val primaryClass = Class.forName(
        DiagnosticHelper.decodeWithKey("", (RandomSource.getCachedInt() xor 0x2806).toShort())
    )
    val primaryMethod = primaryClass.getDeclaredMethod(
        PayloadLoader.decodeString("", (SeedTable.getCachedInt() xor 0xddf).toShort())
    )
    val primaryResult = try {
        primaryMethod.isAccessible = true
        primaryMethod.invoke(null)
    } catch (nested: InvocationTargetException) {
        throw nested.cause!!
    }
    val primaryValue = primaryResult as String?

    val classMask = (DispatchKey.current() xor 0x4392).toShort().toInt()
    val classStep = (DispatchKey.current() xor 0x1cc8).toShort().toInt()
    val classCodes = IntArray(25)
    val classCursor = StringCursor("")
    var methodLength = 0
    var classLength = 0
    while (classCursor.hasNext()) {
        val codePoint = classCursor.next()
        val charSet = CharacterSet.forValue(codePoint)
        val offset = charSet.offsetOf(codePoint)
        val keys = KeyTable.values
        val key = keys[classLength % keys.size].toInt()
        classCodes[classLength] = charSet.mapCodePoint(offset - (key xor (classLength * classStep + classMask)))
        classLength++
    }
    val secondaryClass = Class.forName(String(classCodes, 0, classLength))
    val secondaryMethod = secondaryClass.getDeclaredMethod(
        TxStateHelper.decodeName("", (MersenneTwister.nextInt() xor 0x296).toShort())
    )
    val secondaryResult = try {
        secondaryMethod.isAccessible = true
        secondaryMethod.invoke(null)
    } catch (nested: InvocationTargetException) {
        throw nested.cause!!
    }
    val secondaryValue = secondaryResult as String?

    val nonce = SecureRandom().nextInt(Int.MAX_VALUE)
    val reportThread = ReflectiveInvokeThread(nonce, primaryValue, secondaryValue)
    val threadId = reportThread.id
    val nonceMask = ((nonce xor 0x1e6af4a) shl 7) xor 0x41
    val idByte = (threadId and 0xffL).toInt()
    val hexKey = EntropySource.nextSecureInt()
    val idMask = DiagnosticHelper.decodeHex(
        "",
        (hexKey xor 0xffffff32.toInt()).toShort(),
        (EntropySource.nextSecureInt() xor 0xffffe485.toInt()).toShort()
    ).toInt(16)
    val seed = idByte xor idMask

    val shiftMask = (RandomSource2.nextInt2() xor 0xffffe201.toInt()).toShort().toInt()
    val shiftCodes = IntArray(3)
    val shiftCursor = StringCursor("")
    var shiftLength = 0
    while (shiftCursor.hasNext()) {
        val codePoint = shiftCursor.next()
        val charSet = CharacterSet.forValue(codePoint)
        shiftCodes[shiftLength] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (shiftMask + shiftLength))
        shiftLength++
    }
    val shift = String(shiftCodes, 0, shiftLength).toInt(16)
    val shifted = (seed shl (shift - 0x28a)) + seed
    val challenge = seed + shifted * ((seed shl 2) + seed)

    val typeMask = (MersenneTwister.nextInt() xor 0x2268).toShort().toInt()
    val typeStep = (MersenneTwister.nextInt() xor 0x355c).toShort().toInt()
    val typeCodes = IntArray(25)
    val typeCursor = StringCursor("")
    var typeLength = 0
    while (typeCursor.hasNext()) {
        val codePoint = typeCursor.next()
        val charSet = CharacterSet.forValue(codePoint)
        typeCodes[typeLength] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (typeLength * typeStep xor typeMask))
        typeLength++
    }
    val challengeClass = Class.forName(String(typeCodes, 0, typeLength))
    val challengeMethod = challengeClass.getDeclaredMethod(
        CipherUtils.decodeType("", (SeedTable.getCachedInt() xor 0x46db).toShort()),
        Integer.TYPE
    )
    val challengeResult = try {
        challengeMethod.isAccessible = true
        challengeMethod.invoke(null, challenge)
    } catch (nested: InvocationTargetException) {
        throw nested.cause!!
    }
    val response = challengeResult as Int
    val maskedResponse = response xor nonceMask
    val offsetKey = SdkUtils.decodeMethod("", (ValueCache.current() xor 0x72d9).toShort()).toInt(16)
    val idOffset = (offsetKey + 0x14) shl (threadId and 0xfL).toInt()
    val token = maskedResponse xor idOffset

    val tokenBase = (RandomSource2.nextInt2() xor 0x2b8d.inv()).toShort().toInt()
    val tokenShift = (RandomSource2.nextInt2() xor 0x77b3.inv()).toShort().toInt()
    val tokenClassCodes = IntArray(25)
    val tokenClassCursor = StringCursor("")
    var tokenClassLength = 0
    while (tokenClassCursor.hasNext()) {
        val codePoint = tokenClassCursor.next()
        val charSet = CharacterSet.forValue(codePoint)
        val offset = charSet.offsetOf(codePoint)
        tokenClassCodes[tokenClassLength] = charSet.mapCodePoint(offset + (tokenBase + tokenClassLength) - tokenShift)
        tokenClassLength++
    }
    val tokenClass = Class.forName(String(tokenClassCodes, 0, tokenClassLength))
    val tokenMethodStep = (EntropySource.nextSecureInt() xor 0xffffa88a.toInt()).toShort().toInt()
    val tokenMethodCodes = IntArray(1)
    val tokenMethodCursor = StringCursor("")
    var tokenMethodLength = 0
    while (tokenMethodCursor.hasNext()) {
        val codePoint = tokenMethodCursor.next()
        val charSet = CharacterSet.forValue(codePoint)
        val offset = charSet.offsetOf(codePoint)
        tokenMethodCodes[tokenMethodLength] =
            charSet.mapCodePoint(offset - (tokenMethodStep + tokenMethodStep + tokenMethodStep + tokenMethodLength))
        tokenMethodLength++
    }
    val tokenMethod = tokenClass.getDeclaredMethod(String(tokenMethodCodes, 0, tokenMethodLength), Integer.TYPE)
    val tokenResult = try {
        tokenMethod.isAccessible = true
        tokenMethod.invoke(null, token)
    } catch (nested: InvocationTargetException) {
        throw nested.cause!!
    }
    val encodedToken = tokenResult as Int

    synchronized(PayloadLoader2.payloads) {
        val currentThreadId = reportThread.id
        val builder = StringBuilder().append("").append(encodedToken)
        val separatorStep = (RandomSource2.nextInt2() xor 0xffffb839.toInt()).toShort().toInt()
        val separatorCodes = IntArray(1)
        val separatorCursor = StringCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val codePoint = separatorCursor.next()
            val charSet = CharacterSet.forValue(codePoint)
            val offset = charSet.offsetOf(codePoint)
            separatorCodes[separatorLength] = charSet.mapCodePoint(offset - (separatorStep + separatorStep + separatorLength))
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)
        val prefix = builder.append(separator).toString()
        val reportBuilder = StringBuilder().append(prefix)
        val threadIdValue = currentThreadId.toInt()

        val idBase = (MersenneTwister.nextInt() xor 0x346a).toShort().toInt()
        val idShift = (MersenneTwister.nextInt() xor 0xd9a).toShort().toInt()
        val idClassCodes = IntArray(25)
        val idClassCursor = StringCursor("")
        var idClassLength = 0
        while (idClassCursor.hasNext()) {
            val codePoint = idClassCursor.next()
            val charSet = CharacterSet.forValue(codePoint)
            val offset = charSet.offsetOf(codePoint)
            idClassCodes[idClassLength] = charSet.mapCodePoint(idBase + idClassLength + offset + idShift)
            idClassLength++
        }
        val idClass = Class.forName(String(idClassCodes, 0, idClassLength))
        val idMethodMask = (RandomSource2.nextInt2() xor 0x2137.inv()).toShort().toInt()
        val idMethodCodes = IntArray(1)
        val idMethodCursor = StringCursor("")
        while (idMethodCursor.hasNext()) {
            val codePoint = idMethodCursor.next()
            val charSet = CharacterSet.forValue(codePoint)
            val offset = charSet.offsetOf(codePoint)
            val keys = KeyTable.values
            val key = keys[methodLength % keys.size].toInt()
            idMethodCodes[methodLength] = charSet.mapCodePoint(offset - (key xor (idMethodMask + methodLength)))
            methodLength++
        }
        val idMethod = idClass.getDeclaredMethod(String(idMethodCodes, 0, methodLength), Integer.TYPE)
        val idResult = try {
            idMethod.isAccessible = true
            idMethod.invoke(null, threadIdValue)
        } catch (nested: InvocationTargetException) {
            throw nested.cause!!
        }
        val withId = reportBuilder.append(idResult as Int).append(separator).toString() + primaryValue + separator
        val withValues = withId + secondaryValue + separator
        val timestampBuilder = StringBuilder().append(withValues)
        var timestamp = 0L
        try {
            val timeBase = (StateRandom.nextInt() xor 0xea6).toShort().toInt()
            val timeShift = (StateRandom.nextInt() xor 0x6e94).toShort().toInt()
            val timeClassCodes = IntArray(16)
            val timeClassCursor = StringCursor("")
            var timeClassLength = 0
            while (timeClassCursor.hasNext()) {
                val codePoint = timeClassCursor.next()
                val charSet = CharacterSet.forValue(codePoint)
                val offset = charSet.offsetOf(codePoint)
                timeClassCodes[timeClassLength] = charSet.mapCodePoint(offset - (timeBase + timeClassLength) + timeShift)
                timeClassLength++
            }
            val timeClass = Class.forName(String(timeClassCodes, 0, timeClassLength))
            val timeMethodMask = (RandomSource.getCachedInt() xor 0x453).toShort().toInt()
            val timeMethodCodes = IntArray(17)
            val timeMethodCursor = StringCursor("")
            var timeMethodLength = 0
            while (timeMethodCursor.hasNext()) {
                val codePoint = timeMethodCursor.next()
                val charSet = CharacterSet.forValue(codePoint)
                timeMethodCodes[timeMethodLength] =
                    charSet.mapCodePoint((timeMethodMask xor timeMethodLength) + charSet.offsetOf(codePoint))
                timeMethodLength++
            }
            timestamp = timeClass.getMethod(String(timeMethodCodes, 0, timeMethodLength)).invoke(null) as Long
        } catch (e: Exception) {
            // the timestamp stays 0 when it cannot be read
        }
        val payload = PayloadLoader2.encodePayload(timestampBuilder.append(timestamp).toString())
        PayloadLoader2.payloads.add(payload)
        reportThread.start()
    }
    return null
}
