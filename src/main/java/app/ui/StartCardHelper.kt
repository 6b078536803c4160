/*
 * Holds static helpers for three separate jobs: a run-time check of a zip entry against a map of
 * expected values, text helpers for a Bluetooth descriptor line and a bounded length read from a
 * buffer, and Compose screens for an action card, a bottom sheet, a message and a start card. The
 * check derives a lookup path from the entry through a digest and removes that path from the
 * caller's map. It then compares a number read from the entry with the stored expectation and,
 * when a static flag bit is set, writes values into the entry and into a copy of it and reads them
 * back. Along the way it reads and writes static fields on classes located by name at run time, so
 * it shares state with whatever code owns those fields. The Compose functions keep no state beyond
 * the remembered sheet state and transition states.
 */
package app.ui

import android.bluetooth.BluetoothGattDescriptor
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.zip.ZipEntry

object StartCardHelper {

    /**
     * Returns false at the first mismatch between an expected value and what the entry, or its
     * copy, reports. It returns true when the entry's path is absent from the map or when every
     * comparison passes. Failures while reading or writing static fields are swallowed, but
     * exceptions thrown inside reflectively invoked methods are rethrown as their original cause.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun verifyEntryChecksum(
        entry: ZipEntry,
        remaining: MutableMap<ZipPath, Long>
    ): Boolean {
        // Folds fixed constants with DecodeSeed and truncates the result to a Short, which becomes
        // the second argument that ClassNameDecoder uses to produce the holder class name.
        val bytesHolderKey = ((31741940.inv() and 0x7779467a) or (2004436602.inv() and 0x1e457f4)) xor 0x769d0612
        val bytesHolderName = ClassNameDecoder.decode("", (bytesHolderKey xor DecodeSeed.value()).toShort())
        val bytesFieldKey = (0x491ea42c xor 0x189bb777) xor DecodeMask.value()
        val bytesFieldSeed = (bytesFieldKey xor DecodeSeed.value()).toShort().toInt()
        // Every name-building loop in this file follows one pattern: the output array is sized to
        // the input's length, each code point is turned into a number by its CharMapper, shifted
        // by an amount that depends on its position, and mapped back. Here the shift is 3 * seed +
        // index, so with seed 2 the character at index 1 moves down by 7.
        val bytesFieldCodes = IntArray("".length)
        val bytesFieldChars = CodePointIterator("")
        var bytesFieldLength = 0
        while (bytesFieldChars.hasNext()) {
            val codePoint = bytesFieldChars.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            bytesFieldCodes[bytesFieldLength] =
                mapper.fromValue(mapper.toValue(codePoint) - (3 * bytesFieldSeed + bytesFieldLength))
            bytesFieldLength++
        }
        val bytesFieldName = String(bytesFieldCodes, 0, bytesFieldLength)
        // Stays null if the class or field lookup below fails, because the catch block discards
        // the error.
        var storedBytes: Any? = null
        try {
            val holder = Class.forName(bytesHolderName)
            // The condition 0 != 0 is always false, so getDeclaredField is always used; it finds
            // fields declared on that class only, including non-public ones.
            val field = if (0 != 0) holder.getField(bytesFieldName) else holder.getDeclaredField(bytesFieldName)
            field.isAccessible = true
            // Passing null to get reads the field as a static field, with no instance involved.
            storedBytes = field.get(null)
        } catch (e: Throwable) {
        }
        // Casting to a nullable array lets a failed lookup flow into EntryDigest.compute as a null
        // key instead of throwing here.
        val keyBytes = storedBytes as ByteArray?

        val entryClassKey = 0x4dfb7c23 xor 0x4dfb0df1
        val entryClassMix = 0x41be2cc5 xor 0x47e5cde
        val entryClassStepKey = (1170223953.inv() and entryClassMix) or (entryClassMix.inv() and 0x45c03351)
        // Truncating through toShort and widening back keeps each seed in the signed 16-bit range,
        // so an input of 0x18000 becomes -32768.
        val entryClassSeed = (entryClassKey xor DecodeSalt.value()).toShort().toInt()
        val entryClassStep = (DecodeSalt.value() xor entryClassStepKey).toShort().toInt()
        val entryClassCodes = IntArray("".length)
        val entryClassChars = CodePointIterator("")
        var entryClassLength = 0
        while (entryClassChars.hasNext()) {
            val codePoint = entryClassChars.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            entryClassCodes[entryClassLength] =
                mapper.fromValue(mapper.toValue(codePoint) - ((entryClassLength * entryClassStep) xor entryClassSeed))
            entryClassLength++
        }
        val entryClass = Class.forName(String(entryClassCodes, 0, entryClassLength))
        val getterKey = (0x3fbfaf3 or 0x87d6163) and (66845427.inv() or 142434659.inv())
        val getterMix = (getterKey or 0xb86b9d6) and (getterKey.inv() or 193378774.inv())
        val getterSeed = (getterMix xor DecodeOffset.value()).toShort().toInt()
        val getterCodes = IntArray("".length)
        val getterChars = CodePointIterator("")
        var getterLength = 0
        while (getterChars.hasNext()) {
            val codePoint = getterChars.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Unlike the loops above, this one adds the position-based amount instead of
            // subtracting it.
            getterCodes[getterLength] = mapper.fromValue((getterLength xor getterSeed) + mapper.toValue(codePoint))
            getterLength++
        }
        // getMethod with no parameter types finds only a public no-argument method, including
        // inherited ones.
        val textGetter = entryClass.getMethod(String(getterCodes, 0, getterLength))
        val invokedText = try {
            textGetter.isAccessible = true
            textGetter.invoke(entry)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException hands the caller the exception the target
            // method actually threw; the !! throws a NullPointerException if no cause was
            // attached.
            throw e.cause!!
        }
        // The text returned by the entry is encoded as UTF-8 before digesting, so the same text
        // always yields the same bytes regardless of the platform's default charset.
        val digest = EntryDigest.compute(keyBytes, (invokedText as String).toByteArray(StandardCharsets.UTF_8))
        // The digest is split into words, and the resulting ZipPath serves as the key into the
        // remaining map further down.
        val path = ZipPath(DigestWords.toWords(digest))

        val offsetHolderName = HolderNameDecoder.decode("", (DecodeSalt.value() xor (0x658ad53a xor 0x658adb24)).toShort())
        val offsetFieldKey = (975606512.inv() and 0x3a26dfc8) or (975626184.inv() and 0x3a2692f0)
        val offsetFieldSeed = (offsetFieldKey xor DecodeShift.value()).toShort().toInt()
        val offsetFieldCodes = IntArray("".length)
        val offsetFieldChars = CodePointIterator("")
        var offsetFieldLength = 0
        while (offsetFieldChars.hasNext()) {
            val codePoint = offsetFieldChars.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            offsetFieldCodes[offsetFieldLength] =
                mapper.fromValue(offsetFieldSeed + offsetFieldLength + mapper.toValue(codePoint))
            offsetFieldLength++
        }
        val offsetFieldName = String(offsetFieldCodes, 0, offsetFieldLength)
        var storedOffset: Any? = null
        try {
            val holder = Class.forName(offsetHolderName)
            val field = if (0 != 0) holder.getField(offsetFieldName) else holder.getDeclaredField(offsetFieldName)
            field.isAccessible = true
            storedOffset = field.get(null)
        } catch (e: Throwable) {
        }
        // Unlike the byte array, a failed read is not tolerated here: if storedOffset is still
        // null, this cast throws. With a stored value of 1000 and a first path word of 24, the
        // offset is 1024.
        val offset = (storedOffset as Long) + path.words[0]

        // This seed mixes DecodeSeed with constants; the loop below subtracts seed xor index from
        // each code point.
        val targetHolderSeed = (DecodeSeed.value() xor
            (((779460411.inv() and 0x7b3ea1e1) or (2067702241.inv() and 0x2e759f3b)) xor 0x554b70ee)).toShort().toInt()
        val targetHolderCodes = IntArray("".length)
        val targetHolderChars = CodePointIterator("")
        var targetHolderLength = 0
        while (targetHolderChars.hasNext()) {
            val codePoint = targetHolderChars.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            targetHolderCodes[targetHolderLength] =
                mapper.fromValue(mapper.toValue(codePoint) - (targetHolderSeed xor targetHolderLength))
            targetHolderLength++
        }
        val targetHolderName = String(targetHolderCodes, 0, targetHolderLength)
        val targetFieldKey = (1280728952.inv() and 0x4c564cb6) or (1280724150.inv() and 0x4c565f78)
        val targetFieldName = FieldNameDecoder.decode(
            "",
            (DecodeOffset.value() xor targetFieldKey).toShort(),
            (DecodeOffset.value() xor ((249459719.inv() and 0xede5e0b) or (249454091.inv() and 0xede7407))).toShort()
        )
        // The computed offset is written into another static field before the map is consulted.
        // That means the write happens for every entry, tracked or not, and a failed write is
        // silently ignored.
        try {
            val holder = Class.forName(targetHolderName)
            val field = if (0 != 0) holder.getField(targetFieldName) else holder.getDeclaredField(targetFieldName)
            field.isAccessible = true
            field.set(null, offset)
        } catch (e: Throwable) {
        }

        // Removing the path consumes it, so each expected value can be matched once. An untracked
        // entry returns true here. A second entry with the same path also returns true, because
        // the first one already removed the key.
        val expected = remaining.remove(path) ?: return true
        val checksumClass = Class.forName(
            LabelDecoder.decode(
                "",
                (DecodeSalt.value() xor ((1335764974.inv() and 0x4f9e5e2c) or (1335778860.inv() and 0x4f9e27ee))).toShort()
            )
        )
        val checksumGetterKey = ((1709433773.inv() and 0x139b95d6) or (328963542.inv() and 0x65e3e3ad)) xor 0x76787700
        val checksumGetterSeed = (DecodeSalt.value() xor (0x75862291 xor 0x758637eb)).toShort()
        val checksumGetter = checksumClass.getMethod(
            MethodNameDecoder.decode("", checksumGetterSeed, (checksumGetterKey xor DecodeSalt.value()).toShort())
        )
        val actual = try {
            checksumGetter.isAccessible = true
            // The checksum getter takes no arguments and is invoked on the original entry; its
            // result must be a Long, or the cast below throws.
            checksumGetter.invoke(entry)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Comparison uses the boxed Long value. Any difference ends the check with false before
        // the flag-dependent steps run.
        if (expected != actual as Long) return false

        // Captured after the removal, so it counts the entries still left; a map of 3 entries
        // yields 2 here.
        val size = remaining.size
        val flagHolderSeed = (DecodeSalt.value() xor
            ((2123200117.inv() and 0x7e8d7217) or (2123198999.inv() and 0x7e8d7675))).toShort().toInt()
        val flagHolderCodes = IntArray("".length)
        val flagHolderChars = CodePointIterator("")
        var flagHolderLength = 0
        while (flagHolderChars.hasNext()) {
            val codePoint = flagHolderChars.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // This loop adds a KeyTable value, cycling by index modulo the table size, xored with
            // 2 * seed + index.
            val mix = KeyTable.values[flagHolderLength % KeyTable.values.size].toInt() xor
                (2 * flagHolderSeed + flagHolderLength)
            flagHolderCodes[flagHolderLength] = mapper.fromValue(mix + mapper.toValue(codePoint))
            flagHolderLength++
        }
        val flagHolderName = String(flagHolderCodes, 0, flagHolderLength)
        val flagFieldKey = ((856971277.inv() and 0x7adae146) or (2061164870.inv() and 0x3314580d)) xor 0x49cebc6a
        val flagFieldName = SuffixDecoder.decode("", (flagFieldKey xor DecodeBias.value()).toShort())
        var storedFlags: Any? = null
        try {
            val holder = Class.forName(flagHolderName)
            val field = if (0 != 0) holder.getField(flagFieldName) else holder.getDeclaredField(flagFieldName)
            field.isAccessible = true
            storedFlags = field.get(null)
        } catch (e: Throwable) {
        }
        // A missing flags field leaves storedFlags null, which makes this cast throw rather than
        // skip the block below.
        val flags = storedFlags as Long
        // The extended round trip on the entry and a copy of it only runs when the lowest flag bit is set
        if ((flags and 1L) == 1L) {
            val copyClassKey = (356768742.inv() and 0x15439812) or (356751378.inv() and 0x1543dbe6)
            val copyClassMix = 0x5d592770 xor 0x5d595e96
            val copyClassSeed = DecodeSeed.value()
            val copyClassStep = DecodeSeed.value()
            val copyClass = Class.forName(
                TypeNameDecoder.decode(
                    "",
                    (copyClassSeed xor copyClassKey).toShort(),
                    (copyClassStep xor copyClassMix).toShort()
                )
            )
            val paramMix = 0x2a09da53 xor 0x7c3869cf
            val paramKey = (1446103915.inv() and paramMix) or (paramMix.inv() and 0x5631cb6b)
            val paramSeed = (DecodeSalt.value() xor (0x57c6c95f xor 0x9e6c6e xor 0x5758d026)).toShort()
            val paramType = Class.forName(
                ParamTypeDecoder.decode("", paramSeed, (paramKey xor DecodeSalt.value()).toShort())
            )
            // The copy is constructed from the entry before anything is written to the entry.
            // Values read from the copy later therefore reflect the entry's state at this point.
            val copyConstructor = copyClass.getConstructor(paramType)
            val created = try {
                copyConstructor.isAccessible = true
                copyConstructor.newInstance(entry)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val copy = created as ZipEntry
            val sizeLong = size.toLong()
            val maskBase = (2637500646728524844L.inv() and 0x1843b74924f707a6L) or
                (1748442605130549158L.inv() and 0x249a48dd371de42cL)
            // The entry receives expected xor size, masked. With expected 0b1010 and size 2
            // (0b0010), the xor is 0b1000 before the mask is applied.
            val maskedSize = (expected xor sizeLong) and
                ((maskBase or 0x3cd9ff94ec151c75L) and (maskBase.inv() or 4384816727302937717L.inv()))

            val setterClassKey = (1107206295.inv() and 0x52630c2a) or (1382222890.inv() and 0x41fea097)
            val setterClassMix = (setterClassKey or 0x139d99c9) and (setterClassKey.inv() or 329095625.inv())
            val setterClassSeed = (DecodeMask.value() xor setterClassMix).toShort().toInt()
            val setterClassCodes = IntArray("".length)
            val setterClassChars = CodePointIterator("")
            var setterClassLength = 0
            while (setterClassChars.hasNext()) {
                val codePoint = setterClassChars.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                setterClassCodes[setterClassLength] =
                    mapper.fromValue(mapper.toValue(codePoint) - (setterClassSeed + setterClassLength))
                setterClassLength++
            }
            val setterClass = Class.forName(String(setterClassCodes, 0, setterClassLength))
            val setterKey = (0x670bd7d1 or 0x670b9c14) and (1728829393.inv() or 1728814100.inv())
            val setterMix = 0x3c7c9660 xor 0x61a51b70 xor 0x5dd9d05d
            val setterSeed = DecodeShift.value()
            val setterStep = DecodeShift.value()
            val valueSetter = setterClass.getMethod(
                SetterNameDecoder.decode("", (setterSeed xor setterKey).toShort(), (setterMix xor setterStep).toShort()),
                Long::class.javaPrimitiveType
            )
            // This call changes the original entry, so any later read of this property on the
            // entry sees maskedSize rather than its earlier value.
            try {
                valueSetter.isAccessible = true
                valueSetter.invoke(entry, maskedSize)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            val readerClassKey = (893019884.inv() and 0x6ffd92d2) or (1878889170.inv() and 0x353a66ec)
            val readerClassMix = (readerClassKey or 0x5ac7bf28) and (readerClassKey.inv() or 1523040040.inv())
            val readerClassSeed = (DecodeOffset.value() xor
                ((0x2d58f804 or 0x2d58b7a0) and (760805380.inv() or 760788896.inv()))).toShort().toInt()
            val readerClassStep = (DecodeOffset.value() xor readerClassMix).toShort().toInt()
            val readerClassCodes = IntArray("".length)
            val readerClassChars = CodePointIterator("")
            var readerClassLength = 0
            while (readerClassChars.hasNext()) {
                val codePoint = readerClassChars.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                readerClassCodes[readerClassLength] = mapper.fromValue(
                    mapper.toValue(codePoint) - (readerClassSeed + readerClassLength) + readerClassStep
                )
                readerClassLength++
            }
            val readerClass = Class.forName(String(readerClassCodes, 0, readerClassLength))
            val readerKey = (0x7762a05a or 0x7762b264) and (2002952282.inv() or 2002956900.inv())
            val readerMix = ((0x6c5c5701 or 0x48bd0170) and (1817990913.inv() or 1220346224.inv())) xor 0x24e12d8b
            val readerSeed = DecodeBias.value()
            val readerStep = DecodeBias.value()
            val valueReader = readerClass.getMethod(
                GetterNameDecoder.decode("", (readerSeed xor readerKey).toShort(), (readerMix xor readerStep).toShort())
            )
            val readBack = try {
                valueReader.isAccessible = true
                valueReader.invoke(entry)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val readBackValue = readBack as Long
            val readBackMask = (0x6ae809db4a73e66cL or 0x6ae809dbb58c1993L) and
                (7703418000068830828L.inv() or 7703418001865578899L.inv())
            // The read-back is compared with size xor expected under a separately built mask.
            // Because xor is commutative, the write and the check agree only when the setter
            // stored the value and the two masks keep the same bits.
            if (readBackValue != ((sizeLong xor expected) and readBackMask)) return false

            val copySourceKey = (0x6258e27 or 0x625bc36) and (103124519.inv() or 103136310.inv())
            val copySourceClass = Class.forName(
                ClassNameDecoder.decode("", (DecodeSalt.value() xor copySourceKey).toShort())
            )
            val copyGetterKey = (0x788e9536 or 0x788e899c) and (2022610230.inv() or 2022607260.inv())
            val copyGetterSeed = (copyGetterKey xor DecodeStep.value()).toShort().toInt()
            val copyGetterCodes = IntArray("".length)
            val copyGetterChars = CodePointIterator("")
            var copyGetterLength = 0
            while (copyGetterChars.hasNext()) {
                val codePoint = copyGetterChars.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                copyGetterCodes[copyGetterLength] =
                    mapper.fromValue(mapper.toValue(codePoint) - (3 * copyGetterSeed + copyGetterLength))
                copyGetterLength++
            }
            val copyGetter = copySourceClass.getMethod(String(copyGetterCodes, 0, copyGetterLength))
            val copyValue = try {
                copyGetter.isAccessible = true
                copyGetter.invoke(copy)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The copy was made before the write to the entry, so its value must still equal the
            // expected value; otherwise the check fails.
            if ((copyValue as Long) != expected) return false

            // Bitwise inversion flips every bit, so an expected value of 0 becomes -1.
            val inverted = expected.inv()
            val invertMaskBase = 0x83b68f5109f7058L xor 0x4cdfd2661b0a83d4L
            val invertMask = (invertMaskBase or 0x44e4ba93f46a0c73L) and
                (invertMaskBase.inv() or 4964297833892678771L.inv())
            val copySetterClassKey = (577206968.inv() and 0x226776c4) or (577205956.inv() and 0x22677ab8)
            val copySetterClass = Class.forName(
                EntryClassDecoder.decode(
                    "",
                    (DecodeShift.value() xor copySetterClassKey).toShort(),
                    (DecodeShift.value() xor ((0x33a5fa47 or 0x33a5829d) and (866515527.inv() or 866484893.inv()))).toShort()
                )
            )
            val copySetterMix = 0x6124abec xor 0x25ea2637
            val copySetterKey = (1154411780.inv() and copySetterMix) or (copySetterMix.inv() and 0x44ceed04)
            val copySetterSeed = (DecodeStep.value() xor copySetterKey).toShort().toInt()
            val copySetterCodes = IntArray("".length)
            val copySetterChars = CodePointIterator("")
            var copySetterLength = 0
            while (copySetterChars.hasNext()) {
                val codePoint = copySetterChars.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                copySetterCodes[copySetterLength] =
                    mapper.fromValue((copySetterLength xor copySetterSeed) + mapper.toValue(codePoint))
                copySetterLength++
            }
            val copySetter = copySetterClass.getMethod(
                String(copySetterCodes, 0, copySetterLength),
                Long::class.javaPrimitiveType
            )
            try {
                copySetter.isAccessible = true
                // Writes the masked inverse into the copy, not the entry, leaving the entry's
                // earlier write untouched.
                copySetter.invoke(copy, inverted and invertMask)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            val copyReaderClassSeed = (DecodeBase.value() xor
                ((0x1742355d or 0xe8bdaaca.toInt()) and (390215005.inv() or (-390223158).inv()))).toShort().toInt()
            val copyReaderClassCodes = IntArray("".length)
            val copyReaderClassChars = CodePointIterator("")
            var copyReaderClassLength = 0
            while (copyReaderClassChars.hasNext()) {
                val codePoint = copyReaderClassChars.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                copyReaderClassCodes[copyReaderClassLength] =
                    mapper.fromValue(3 * copyReaderClassSeed + copyReaderClassLength + mapper.toValue(codePoint))
                copyReaderClassLength++
            }
            val copyReaderClass = Class.forName(String(copyReaderClassCodes, 0, copyReaderClassLength))
            val copyReaderKey = (0x75473499 or 0xccf03a4) and (1967600793.inv() or 214893476.inv())
            val copyReaderMix = (2038978493.inv() and copyReaderKey) or (copyReaderKey.inv() and 0x798857bd)
            val copyReader = copyReaderClass.getMethod(
                AccessorNameDecoder.decode("", (copyReaderMix xor DecodeOffset.value()).toShort())
            )
            val copyReadBack = try {
                copyReader.isAccessible = true
                copyReader.invoke(copy)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The last comparison confirms that the copy now reports the masked inverse. Passing
            // it leads straight to the final true.
            if ((copyReadBack as Long) != (invertMask and inverted)) return false
        }
        return true
    }

    /**
     * Appends one indented descriptor line to sb, using the registry's name for the UUID when one
     * exists and a built fallback name otherwise.
     */
    @JvmStatic
    fun appendDescriptorInfo(sb: StringBuilder, descriptor: BluetoothGattDescriptor) {
        // append returns the same builder, so line and sb are one object, and everything appended
        // through line lands in the caller's builder.
        val line = sb.append('\n').append('\t').append('\t')
            .append(LabelDecoder.decode("", (DecodeSalt.value() xor 0x2a31).toShort()))
        var name = GattUuidRegistry.nameFor(descriptor.uuid)
        // A null result from GattUuidRegistry.nameFor selects the fallback; the fallback loop
        // shifts each code point up by seed + index + step.
        if (name == null) {
            val nameSeed = (DecodeShift.value() xor 0x74da).toShort().toInt()
            val nameStep = (DecodeShift.value() xor 0x6a5e).toShort().toInt()
            val nameCodes = IntArray("".length)
            val nameChars = CodePointIterator("")
            var nameLength = 0
            while (nameChars.hasNext()) {
                val codePoint = nameChars.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                nameCodes[nameLength] =
                    mapper.fromValue(nameSeed + nameLength + mapper.toValue(codePoint) + nameStep)
                nameLength++
            }
            name = String(nameCodes, 0, nameLength)
        }
        // The finished line is label, name, separator, formatted UUID and suffix, in that order,
        // with no trailing newline.
        line.append(name)
            .append(SeparatorDecoder.decode("", (DecodeShift.value() xor 0x5628).toShort()))
            .append(UuidFormatter.format(descriptor.uuid))
            .append(SuffixDecoder.decode("", (DecodeSalt.value() xor 0x5031).toShort()))
    }

    /**
     * Reads an unsigned varint length and returns it only when it does not exceed maxDecimalLength
     * and, added to the unsigned long that follows, sums exactly to maxDecimalLength. Every other
     * case throws InvalidFormatException.
     */
    @JvmStatic
    @Throws(InvalidFormatException::class)
    fun readBoundedLong(input: ByteBuffer, maxDecimalLength: Long): Long {
        val length = VarIntReader.readUnsignedVarInt(input)
        if (length <= maxDecimalLength) {
            // The second number is read only when the length is within the bound, so an oversized
            // length leaves the buffer positioned just after the varint.
            val value = LongReader.readUnsignedLong(input)
            // With maxDecimalLength 10 and length 4, a following value of 6 returns 4, while a
            // value of 5 falls through to the exception.
            if (length + value == maxDecimalLength) return length
            val messageKey = DecodeMask.value() xor
                (((-1013019980).inv() and 0x6de41692) or (1843664530.inv() and 0xc39e8ab4.toInt()))
            val messageSeedValue = DecodeSeed.value()
            val messageStepKey = (1102155974.inv() and messageSeedValue) or (messageSeedValue.inv() and 0x41b190c6)
            val messageSeed = (DecodeBase.value() xor messageKey).toShort().toInt()
            val messageStep = (DecodeBase.value() xor messageStepKey).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageChars = CodePointIterator("")
            var messageLength = 0
            while (messageChars.hasNext()) {
                val codePoint = messageChars.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val tableValue = KeyTable.values[messageLength % KeyTable.values.size].toInt()
                // The shift combines a cycling KeyTable value with twice the seed plus index times
                // step.
                val mix = tableValue xor (messageSeed + messageSeed + messageLength * messageStep)
                messageCodes[messageLength] = mapper.fromValue(mix + mapper.toValue(codePoint))
                messageLength++
            }
            throw InvalidFormatException(String(messageCodes, 0, messageLength))
        }
        // Reached only when the length exceeds the bound. The message built here carries both the
        // length and maxDecimalLength, separated by the string produced by the loop below.
        val builder = StringBuilder()
        val prefixKey = 0x44d62cad xor 0x44d65161
        val prefixStepKey = DecodeSalt.value() xor 0x4e4f1742
        val prefixSeed = (prefixKey xor DecodeOffset.value()).toShort().toInt()
        val prefixStep = (DecodeOffset.value() xor prefixStepKey).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixChars = CodePointIterator("")
        var prefixLength = 0
        while (prefixChars.hasNext()) {
            val codePoint = prefixChars.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            prefixCodes[prefixLength] =
                mapper.fromValue((prefixSeed xor (prefixLength * prefixStep)) + mapper.toValue(codePoint))
            prefixLength++
        }
        val withLength = builder.append(String(prefixCodes, 0, prefixLength)).append(length)
        val separatorSeed = (DecodeOffset.value() xor
            ((1974678971.inv() and 0x75b31942) or (1974671682.inv() and 0x75b335bb))).toShort().toInt()
        val separatorCodes = IntArray("".length)
        val separatorChars = CodePointIterator("")
        var separatorLength = 0
        while (separatorChars.hasNext()) {
            val codePoint = separatorChars.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            separatorCodes[separatorLength] =
                mapper.fromValue(mapper.toValue(codePoint) - (separatorSeed + separatorLength))
            separatorLength++
        }
        val message = withLength.append(String(separatorCodes, 0, separatorLength)).append(maxDecimalLength).toString()
        throw InvalidFormatException(message)
    }

    /**
     * Shows a rounded, tinted box with a title and the given time text, above a full-width primary
     * button that runs callback when clicked.
     */
    @Composable
    @JvmStatic
    fun ShowActionCard(
        timeText: String,
        callback: () -> Unit
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The 30 dp bottom padding is applied before the background, so the gap below the box
            // stays uncoloured.
            Box(
                modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp)
                    .background(colorResource(R.color.action_card_background), shape = RoundedCornerShape(8.dp)),
            ) {
                Column(
                    modifier = Modifier.padding(start = 5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DexText(text = stringResource(R.string.action_card_title), fontWeight = FontWeight.SemiBold)
                    DexText(text = timeText, fontWeight = DexPolarisUITheme.typography.footnote1.regular.textPrimary.fontWeight)
                }
            }
            DexButton(
                text = stringResource(R.string.action_card_button),
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                type = DexButtonType.Primary,
                size = DexButtonSize.Large,
                onClick = { callback() }
            )
        }
    }

    /**
     * Opens a modal bottom sheet holding a fixed message, and reports dismissal through
     * dismissCallback.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun ShowBottomSheet(dismissCallback: (Any) -> Unit) {
        // The sheet state is remembered, so it survives recomposition instead of resetting each
        // time this function runs.
        val sheetState = rememberModalBottomSheetState()
        val tagSeed = (DecodeMask.value() xor 0x45b0).toShort().toInt()
        val tagStep = (DecodeMask.value() xor 0x4801).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagChars = CodePointIterator("")
        var tagLength = 0
        while (tagChars.hasNext()) {
            val codePoint = tagChars.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagSeed + tagLength) + tagStep)
            tagLength++
        }
        // The tag string built by the loop above, which shifts each code point by step minus (seed
        // + index), is applied through setTagAndId.
        val modifier = Modifier.setTagAndId(String(tagCodes, 0, tagLength))
        ModalBottomSheet(
            onDismissRequest = { dismissCallback(Unit) },
            modifier = modifier,
            sheetState = sheetState,
        ) {
            ShowMessage(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp, vertical = 15.dp),
                message = "This feature is not yet available. Coming soon"
            )
        }
    }

    @Composable
    @JvmStatic
    fun ShowMessage(modifier: Modifier = Modifier, message: String) {
        // Both states start at false and are remembered, so recomposition does not reset them to
        // their initial value.
        val firstState = remember { MutableTransitionState(false) }
        val secondState = remember { MutableTransitionState(false) }
        // Keyed on Unit, this effect runs once when the function enters composition and flips both
        // targets to true. A consumer of each state therefore sees a change from false to true
        // rather than starting at true.
        LaunchedEffect(Unit) {
            firstState.targetState = true
            secondState.targetState = true
        }
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
            horizontalAlignment = Alignment.Start
        ) {
            val titleModifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
            val title = stringResource(R.string.message_title)
            // The title's content description is the message followed by a built suffix, so
            // accessibility services read this text instead of the visible title.
            val description = message + ClassNameDecoder.decode("", (DecodeBias.value() xor 0x6053).toShort())
            DexText(
                text = title,
                modifier = titleModifier,
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                contentDescription = description,
            )
            // Each section observes its own state, although both targets are set together in the
            // effect above.
            AnimatedSection(firstState) {
                DexText(text = message)
            }
            AnimatedSection(secondState) {
                DexText(text = message)
            }
        }
    }

    /**
     * Creates a BasicComponent from all arguments and wraps it through decorate only when
     * decoration is non-null; otherwise the plain component is returned.
     */
    @JvmStatic
    fun buildComponent(
        source: ComponentSource,
        startAnchor: Anchor,
        endAnchor: Anchor,
        decoration: Decoration?,
        style: ComponentStyle,
        start: Int,
        end: Int,
        enabled: Boolean,
        listener: ComponentListener
    ): Component {
        var component: Component = BasicComponent(source, startAnchor, endAnchor, style, start, end, enabled, listener)
        if (decoration != null) {
            component = decorate(component, decoration)
        }
        return component
    }

    /**
     * Forwards target, which may be null, and payload unchanged to PayloadDispatcher.dispatch.
     */
    @JvmStatic
    fun dispatchPayload(target: PayloadTarget?, payload: Payload) {
        PayloadDispatcher.dispatch(target, payload)
    }

    /**
     * Writing to a Compose MutableState triggers recomposition of everything that reads it; null
     * is accepted as a value.
     */
    @JvmStatic
    fun updateState(state: MutableState<UiState?>, value: UiState?) {
        state.value = value
    }

    /**
     * Shows a full-width card with a chevron whose custom content lists the title, the three
     * numbers and the other texts; clicks go to onClick, which by default does nothing.
     */
    @Composable
    @JvmStatic
    fun StartCard(
        firstValue: Int,
        secondValue: Int,
        thirdValue: Int,
        title: String?,
        subtitle: String?,
        detail: String?,
        onClick: () -> Unit = {}
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .padding(horizontal = DexPolarisUITheme.spacing.large)
        ) {
            DexCard(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                data = StartCardData.Custom({
                    Column {
                        // orEmpty turns a null title, subtitle or detail into an empty text
                        // instead of failing. The display order interleaves them with the numbers:
                        // title, first, second, subtitle, third, detail.
                        DexText(text = title.orEmpty())
                        DexText(text = firstValue.toString())
                        DexText(text = secondValue.toString())
                        DexText(text = subtitle.orEmpty())
                        DexText(text = thirdValue.toString())
                        DexText(text = detail.orEmpty())
                    }
                }),
                showChevron = true,
                isClickable = true,
                onClick = onClick,
            )
        }
    }
}
