/*
 * Obtains a Context and invokes static methods on other classes through reflection, with every
 * class and method name built at run time by the decoding helpers and the *Key values. bootstrap
 * returns at once once ArchiveScanHooks reports ready. Otherwise it gets a Context from a static
 * no-argument method, then calls a static three-int method that must return a Boolean. Finally it
 * passes two decoded strings and that Boolean to a static method on a third class. Exceptions
 * thrown inside any reflected call are rethrown as their own cause rather than as
 * InvocationTargetException.
 */
package com.fendaria.sdkutils.reflect

import android.content.Context
import java.lang.reflect.InvocationTargetException

internal object ReflectionBootstrap {
    /**
     * The CharMapper chosen for each code point converts it to a number and back. Here each
     * character is shifted down by the key xor its index, into a buffer of 25.
     */
    fun decodedString(): String {
        val key = (MaskKey.value() xor 0x46dc).toShort()
        val chars = IntArray(25)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key.toInt() xor length))
            length++
        }
        return String(chars, 0, length)
    }

    fun bootstrap() {
        // Keeps a repeated call from redoing the reflective setup once the hooks are ready.
        if (ArchiveScanHooks.isReady()) {
            return
        }

        val locatorKey = MaskKey.value() xor 0x6c2c106d
        val locatorOffset = ShiftKey.value() xor 0xa571097
        val firstSalt = SaltKey.value()
        val secondSalt = SaltKey.value()
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve, so
        // bootstrap stops here.
        val applicationClass = Class.forName(
            ContextLocator.decode(
                "",
                (locatorKey xor firstSalt).toShort(),
                (locatorOffset xor secondSalt).toShort()
            )
        )
        val method = applicationClass.getDeclaredMethod(
            KeyTable.decode("", (PadKey.value() xor 0x62b1.inv()).toShort())
        )
        // setAccessible permits calling a non-public method. invoke with a null receiver works
        // only because the method is static. If the cause were null, the !! would throw a
        // NullPointerException instead.
        val context = try {
            method.isAccessible = true
            method.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // fails unless a non-null Context was returned
        context as Context

        val scannerNameKey = (BiasKey.value() xor 0x3e35).toShort()
        val scannerNameOffset = (BiasKey.value() xor 0x2439).toShort()
        val scannerNameChars = IntArray(25)
        val scannerNameReader = CodePointReader("")
        var scannerNameLength = 0
        while (scannerNameReader.hasNext()) {
            val codePoint = scannerNameReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Unlike the other loops, this one adds the key, the index and a second offset to each
            // character.
            scannerNameChars[scannerNameLength] =
                mapper.fromValue(mapper.toValue(codePoint) + scannerNameKey + scannerNameLength + scannerNameOffset)
            scannerNameLength++
        }
        val archiveScanner = Class.forName(String(scannerNameChars, 0, scannerNameLength))
        // getDeclaredMethod matches the three primitive int parameters exactly. The boxed Int
        // values below are unboxed by reflection when invoked.
        val expectedArchiveParameterTypes = Array<Class<*>>(3) { Int::class.java }
        val actualArchiveParameterValues = arrayOf<Any>(21, 691226, 1)

        val validationNameKey = (BiasKey.value() xor 0x3746).toShort()
        val validationNameChars = IntArray(1)
        val validationNameReader = CodePointReader("")
        var validationNameLength = 0
        while (validationNameReader.hasNext()) {
            val codePoint = validationNameReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val table = KeyTable.values
            // The modulo makes the key table wrap for longer names. The one-slot buffer limits
            // this name to a single code point.
            val tableEntry = table[validationNameLength % table.size]
            validationNameChars[validationNameLength] = mapper.fromValue(
                mapper.toValue(codePoint) - (tableEntry.toInt() xor (validationNameKey + validationNameLength))
            )
            validationNameLength++
        }
        val archiveValidationMethod =
            archiveScanner.getDeclaredMethod(
                String(validationNameChars, 0, validationNameLength),
                *expectedArchiveParameterTypes
            )
        // The result is cast to Boolean, so a null or non-Boolean return throws ClassCastException
        // or NullPointerException.
        val archivesAreValid = try {
            archiveValidationMethod.isAccessible = true
            archiveValidationMethod.invoke(null, *actualArchiveParameterValues)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Boolean

        val primaryArgument = ArchiveScanner.decode(
            "",
            (MaskKey.value() xor 0x4116).toShort(),
            (MaskKey.value() xor 0x56a2.inv()).toShort()
        )
        val secondaryKey = (PadKey.value() xor 0x43a8.inv()).toShort()
        val secondaryChars = IntArray(1)
        val secondaryReader = CodePointReader("")
        var secondaryLength = 0
        while (secondaryReader.hasNext()) {
            val codePoint = secondaryReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each character is shifted up by its index xor the key; the buffer again allows only
            // one code point.
            secondaryChars[secondaryLength] =
                mapper.fromValue((secondaryLength xor secondaryKey.toInt()) + mapper.toValue(codePoint))
            secondaryLength++
        }
        val secondaryArgument = String(secondaryChars, 0, secondaryLength)

        val sdkUtils = Class.forName(
            TypeNameDecoder.decode(
                "",
                (ShiftKey.value() xor 0x3445).toShort(),
                (ShiftKey.value() xor 0x6800).toShort()
            )
        )
        // The order here must match actualParameterValues: two decoded classes, then primitive
        // boolean.
        val expectedParameterTypes = arrayOf(
            Class.forName(
                EnvironmentChecker.decodeString(
                    "",
                    (ShiftKey.value() xor 0x27f1.inv()).toShort(),
                    (ShiftKey.value() xor 0x5ea5).toShort()
                )
            ),
            Class.forName(DiagnosticHelper.decode("", (OffsetKey.value() xor 0x50bc.inv()).toShort())),
            Boolean::class.java
        )

        // archivesAreValid is boxed here and unboxed by reflection into the boolean parameter.
        val actualParameterValues =
            arrayOf<Any>(primaryArgument, secondaryArgument, archivesAreValid)

        val bootstrapNameKey = (SeedKey.value() xor 0x2c75.inv()).toShort()
        val bootstrapNameChars = IntArray(1)
        val bootstrapNameReader = CodePointReader("")
        var bootstrapNameLength = 0
        while (bootstrapNameReader.hasNext()) {
            val codePoint = bootstrapNameReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val table = KeyTable.values
            val tableEntry = table[bootstrapNameLength % table.size]
            // This uses the same table scheme as the validation name, but adds instead of
            // subtracting and doubles the key.
            bootstrapNameChars[bootstrapNameLength] = mapper.fromValue(
                mapper.toValue(codePoint) +
                    (tableEntry.toInt() xor (bootstrapNameKey + bootstrapNameKey + bootstrapNameLength))
            )
            bootstrapNameLength++
        }
        val bootstrapMethod =
            sdkUtils.getDeclaredMethod(
                String(bootstrapNameChars, 0, bootstrapNameLength),
                *expectedParameterTypes
            )

        // Any return value of the final call is discarded; only its side effects matter.
        try {
            bootstrapMethod.isAccessible = true
            bootstrapMethod.invoke(null, *actualParameterValues)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Decodes a constant whose key mixes BiasKey and ShiftKey, independent of bootstrap.
     */
    fun decodedConstant(): String =
        ConstantDecoder.decode("", (BiasKey.value() xor 0x1e2234e0 xor ShiftKey.value()).toShort())
}
