/*
 * Exposes top-level functions that each pass a fixed selector code and their arguments to one
 * shared dispatch routine, where a when on the code's remainder picks the work. The cases write a
 * two-byte value, build small holder objects, read a flag from screen state, and run Compose
 * restartable groups for a brand bottom sheet, a themed preview and a permission sheet. The
 * Compose cases follow the restartable-group protocol: compare each lambda with the last
 * composition, build a dirty bitmask, skip when nothing changed, and register a restart lambda
 * when the group ends. decodeCode is separate: it mixes its input with seed values and feeds it
 * through two static int methods found by reflection.
 */
package app.ui

import androidx.compose.material3.ModalBottomSheet_androidKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.StringResources_androidKt

import com.fendaria.appco.dexpolarisui.theme.ThemeKt
import com.fendaria.appco.dexpolarisui.widget.DexBottomSheetsComposableKt

import java.io.File
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

fun writeShort(stream: OutputStream, value: Short) {
    dispatch(269413, stream, value)
}

fun newDrawableTargetHolder(): DrawableTargetHolder? {
    return dispatch(134708) as DrawableTargetHolder?
}

fun readFlag(state: ConnectionsScreenState): Boolean? {
    return dispatch(134710, state) as Boolean?
}

fun createFileDataSource(file: File): FileDataSource? {
    return dispatch(918455, file) as FileDataSource?
}

fun StatusPreview(modifier: Composer?, exportAttempts: Int) {
    dispatch(747013, modifier, exportAttempts)
}

/**
 * Despite the names, modifier is the Composer, and scope and exportAttempts are the two int
 * arguments passed after it.
 */
fun BrandNotListedBottomSheet(onDismissRequest: Function0<Unit>, onAgree: Function0<Unit>, modifier: Composer?, scope: Int, exportAttempts: Int) {
    dispatch(61236, onDismissRequest, onAgree, modifier, scope, exportAttempts)
}

fun StatusBannerEffect(exportAttempts: Function0<Unit>, onDismissRequest: Function1<Any?, Unit>, modifier: Composer?, scope: Int) {
    dispatch(85731, exportAttempts, onDismissRequest, modifier, scope)
}

fun newSeededRandomBuffer(): SeededRandomBuffer<*>? {
    return dispatch(1040920) as SeededRandomBuffer<*>?
}

// Routes every entry point of this file by its selector code.
fun dispatch(code: Int, vararg args: Any?): Any? {
    try {
        var result: Any? = null
        // The case is the remainder of code divided by a constant xor SeedProvider4.nextInt(), so
        // which case a code reaches depends on what that provider returns; a remainder with no
        // case returns null without reading the arguments.
        when (code % (0xbe4e639f.toInt() xor SeedProvider4.nextInt())) {
            1 -> {
                val stream = args[0] as OutputStream
                val shortValue = args[1] as Short
                // x + 255 - (0xff or x) equals x and 0xff, so the low byte goes first; for 0x1234
                // this writes 0x34 and then, below, 0x12, giving little-endian order.
                stream.write((shortValue + 255 - (0xff or shortValue.toInt())).toByte().toInt())
                // For a negative short the arithmetic shift keeps the sign, e.g. -2 gives -1, and
                // the same masking then reduces it to 0xFF.
                val highByte = shortValue.toInt() shr 8
                stream.write((highByte + 255 - (highByte or 0xff)).toByte().toInt())
            }
            2 -> result = DrawableTargetHolder().attach(DrawableTarget())
            4 -> {
                val state = args[0] as ConnectionsScreenState
                result = state.currentValue().flag
            }
            5 -> {
                val file = args[0] as File
                result = FileDataSource(file)
            }
            6 -> {
                var onDismissRequest = args[0] as Function0<Unit>
                var onAgree = args[1] as Function0<Unit>
                val composer = args[2] as Composer
                val changed = args[3] as Int
                val defaults = args[4] as Int
                // Every path below reaches endRestartGroup, which keeps the group started here
                // balanced.
                val restartComposer = composer.startRestartGroup(464304952)
                // Equals defaults and 1: bit 0 set means onDismissRequest was omitted and its
                // default is used.
                val dismissDefault = defaults + 1 - (1 or defaults)
                var dirty: Int
                if (dismissDefault != 0) {
                    // Same as changed or 6, marking slot 0 (bits 1–3) as static so the default
                    // lambda is not compared.
                    dirty = -1 - ((-1 - changed) and (-1 - 6))
                } else if (-1 - ((-1 - changed) or (-1 - 14)) == 0) {
                    // Slot 0 is empty in changed (changed and 14 is 0), so the instance is
                    // compared here: 4 means different, 2 means same.
                    dirty = (if (restartComposer.changedInstance(onDismissRequest)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Bit 1 of defaults marks onAgree as omitted; 0x30 then fills slot 1 (bits 4–6)
                // the same way.
                val agreeDefault = defaults and 2
                if (agreeDefault != 0) {
                    dirty = dirty or 0x30
                } else if (changed + 112 - (0x70 or changed) == 0) {
                    val agreeChanged: Int
                    if (restartComposer.changedInstance(onAgree)) {
                        agreeChanged = 32
                    } else {
                        agreeChanged = 16
                    }
                    // dirty + a - (dirty and a) is dirty or a, which puts 32 or 16 into slot 1.
                    dirty = dirty + agreeChanged - (dirty and agreeChanged)
                }
                // dirty + 91 - (0x5b or dirty) is dirty and 0x5b; it equals 18 only when both
                // slots read as same (2 and 16) with force bit 0 clear, e.g. dirty 0x12, and only
                // then, with the composer skipping, is the body skipped.
                if (dirty + 91 - (0x5b or dirty) == 18 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    // Defaults are put in only when the body runs, after the skip check.
                    if (dismissDefault != 0) {
                        onDismissRequest = BrandSheetDefaultDismiss()
                    }
                    if (agreeDefault != 0) {
                        onAgree = BrandSheetDefaultAgree()
                    }
                    // The true first argument asks for a sheet state that skips the partially
                    // expanded position; the state is remembered across recompositions.
                    val sheetState: SheetState = ModalBottomSheet_androidKt.rememberModalBottomSheetState(true, null, restartComposer, 6, 2)
                    restartComposer.startReplaceGroup(-1430257998)
                    // Slot 1 equal to 32 means onAgree changed, which forces a new dismiss
                    // wrapper; otherwise the one stored by an earlier pass is reused.
                    val agreeInvalid = if ((dirty and 0x70) == 32) 1 else 0
                    var remembered = restartComposer.rememberedValue()
                    // Composer.Empty means nothing has been stored at this slot yet, as on first
                    // composition.
                    if (agreeInvalid != 0 || remembered == Composer.Empty) {
                        remembered = BrandSheetDismissRequest(onAgree)
                        restartComposer.updateRememberedValue(remembered)
                    }
                    val onSheetDismiss = remembered as Function0<Unit>
                    restartComposer.endReplaceGroup()
                    // The sheet's dismiss action is the wrapper built around onAgree, while the
                    // content lambda receives both callbacks.
                    DexBottomSheetsComposableKt.DexBlankBottomSheet_qKj4JfE(sheetState, onSheetDismiss, false, null, null,
                        0.0f, 0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(-881454924, true,
                            BrandSheetContent(onDismissRequest, onAgree), restartComposer, 54) as Function2<Composer, Int, Unit>,
                        restartComposer, 100663680, 248)
                }
                // endRestartGroup returns null when the group read nothing that could invalidate
                // it, and then no restart is registered.
                val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
                // The restart lambda captures the callbacks as they now stand plus the original
                // changed and defaults bits.
                scope?.updateScope(BrandSheetRestart(onDismissRequest, onAgree, changed, defaults))
            }
            7 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                val restartComposer = composer.startRestartGroup(712250612)
                // This case reads no arguments but the composer and the changed bits, so changed
                // == 0 with a skipping composer is its only skip condition.
                if (!(changed == 0 && restartComposer.skipping)) {
                    if (ComposerKt.isTraceInProgress()) {
                        val firstSeed = SeedHolder.seedInt()
                        // (~c and s) or (~s and c) is s xor c; the trace name's shift and offset
                        // are seed values xored with constants and cut to 16 bits.
                        val traceShift = ((13287.inv() and firstSeed) or (firstSeed.inv() and 0x33e7)).toShort()
                        val secondSeed = SeedHolder.seedInt()
                        val traceOffset = ((3780.inv() and secondSeed) or (secondSeed.inv() and 0xec4)).toShort()
                        val traceCodes = IntArray("".length)
                        val traceReader = CodePointReader("")
                        var traceLength = 0
                        while (traceReader.hasNext()) {
                            val codePoint = traceReader.next()
                            val codec = CharCodec.of(codePoint)
                            // Each code point is lowered by shift + index + offset, since (a and
                            // b) + (a or b) is a + b; for shift 3, index 2 and offset 5, a value
                            // of 110 becomes 100.
                            traceCodes[traceLength] = codec.fromValue(codec.toValue(codePoint) -
                                ((traceShift.toInt() and traceLength) + (traceShift.toInt() or traceLength)) - traceOffset)
                            // Equals traceLength + 1; the count is both the write index and the
                            // length passed to String.
                            traceLength = (traceLength and 1) + (traceLength or 1)
                        }
                        ComposerKt.traceEventStart(712250612, changed, -1, String(traceCodes, 0, traceLength))
                    }
                    // The trailing 7 marks the first three theme parameters as defaulted, and 3072
                    // is 6 shifted into slot 3, reporting the content as static.
                    ThemeKt.DexPolarisUITheme(null, false, false, StatusPreviewSingletons.content, restartComposer, 3072, 7)
                    // Checked again so traceEventEnd pairs with the traceEventStart above.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    restartComposer.skipToGroupEnd()
                }
                val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
                // The restart lambda captures only changed, the one input this case has besides
                // the composer.
                scope?.updateScope(StatusPreviewRestart(changed))
            }
            9 -> {
                val action = args[0] as Function0<Unit>
                val callback = args[1] as Function1<Any?, Unit>
                val composer = args[2] as Composer
                val changed = args[3] as Int
                val restartComposer = composer.startRestartGroup(1347698811)
                var dirty: Int
                // changed and 14 is 0 means action's stability is unknown, so its instance is
                // compared.
                if (changed + 14 - (0xe or changed) == 0) {
                    // By De Morgan's laws this is (4 or 2) or changed.
                    dirty = -1 - ((-1 - (if (restartComposer.changedInstance(action)) 4 else 2)) and (-1 - changed))
                } else {
                    dirty = changed
                }
                if (changed + 112 - (0x70 or changed) == 0) {
                    val callbackChanged: Int
                    if (restartComposer.changedInstance(callback)) {
                        callbackChanged = 32
                    } else {
                        callbackChanged = 16
                    }
                    dirty = dirty + callbackChanged - (dirty and callbackChanged)
                }
                // Skips only when both callbacks read as unchanged (2 and 16), force bit 0 is
                // clear and the composer is skipping.
                if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    // Both strings are resolved through the composer on each run of the body, so
                    // they follow the current configuration.
                    val s = StringResources_androidKt.stringResource(TerminationStrings.title, restartComposer, 0)
                    val s1 = StringResources_androidKt.stringResource(TerminationStrings.message, restartComposer, 0)
                    val navArgs = SheetsKtNavArgs(ScreenName.BtoCPTerminationScreen, ButtonName.OK)
                    // Shifting by 9 moves slots 0 and 1 (action, callback) to slots 3 and 4,
                    // matching their fourth and fifth positions in PermissionBottomSheet.
                    val shiftedDirty = dirty shl 9
                    // shiftedDirty + 64512 - (shiftedDirty or 0xfc00) is shiftedDirty and 0xfc00,
                    // keeping only those two slots; dirty 0x12 becomes 0x2400.
                    ExceptionMessages.PermissionBottomSheet(s, s1, navArgs, action, callback, restartComposer,
                        shiftedDirty + 64512 - (shiftedDirty or 0xfc00))
                }
                val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
                scope?.updateScope(StatusBannerEffectRestart(action, callback, changed))
            }
            10 -> result = SeededRandomBuffer<Any?>(StringCursorHolder<Any?>(16))
            else -> return null
        }
        // Only the cases that assign result return a value; the write and Compose cases return
        // null.
        return result
    } catch (thrown: Throwable) {
        throw thrown
    }
}

/**
 * Invokes a one-argument method and unwraps InvocationTargetException so callers see the exception
 * the method itself threw; a missing cause becomes a NullPointerException from the !! operator.
 */
private fun invokeReflect(method: Method, target: Any?, arg: Any?): Any? {
    return try {
        // getDeclaredMethod also returns non-public methods, which cannot be invoked without this.
        method.isAccessible = true
        method.invoke(target, arg)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
}

// Runs the input through two methods that are looked up by reflection.
fun decodeCode(input: Int, key: Long): Int {
    val secure = SeededRandom2.nextSecureInt()
    // (a or b) and (~a or ~b) is a xor b, a pattern used throughout; secureMask is the secure
    // value xored with a constant.
    val secureMask = (secure or 0x7718f2f6) and (secure.inv() or 1998123766.inv())
    // This is input xor secureMask moved up 7 bits; bits pushed past bit 31 are lost.
    val shifted = ((input or secureMask) and (input.inv() or secureMask.inv())) shl 7
    // inputMask is shifted xor 0x41 and is used only at the end, mixed into the first reflected
    // result.
    val inputMask = (65.inv() and shifted) or (shifted.inv() and 0x41)
    val seedKey = SeedHolder.seedKey()
    val seedMask = (seedKey or 0x5bc738f4518506e4L) and (seedKey.inv() or 6613317199807710948L.inv())
    // seedMask + key - (seedMask or key) is seedMask and key, cut to its low 32 bits.
    val keyMask = (seedMask + key - (seedMask or key)).toInt()
    val providerB = SeedProviderB.nextInt()
    val providerBMask = (providerB or 0x4e4f2575) and (providerB.inv() or 1313809781.inv())
    val provider4 = SeedProvider4.nextInt()
    val numberShift = ((provider4 or providerBMask) and (provider4.inv() or providerBMask.inv())).toShort()
    val numberCodes = IntArray("".length)
    val numberReader = CodePointReader("")
    var numberLength = 0
    while (numberReader.hasNext()) {
        val codePoint = numberReader.next()
        val codec = CharCodec.of(codePoint)
        // (n and n) + (n or n) is 2n, so each code point is raised by twice numberShift plus its
        // index.
        numberCodes[numberLength] = codec.fromValue((numberShift.toInt() and numberShift.toInt()) +
            (numberShift.toInt() or numberShift.toInt()) + numberLength + codec.toValue(codePoint))
        numberLength = (numberLength and 1) + (numberLength or 1)
    }
    val numberText = String(numberCodes, 0, numberLength)
    val radixBase = (0x3db05648 or 0x1e4e2899) and (1034966600.inv() or 508438681.inv())
    val radix = (radixBase or 0x23fe7ec1) and (radixBase.inv() or 603881153.inv())
    // base depends on key through keyMask; text that parseInt cannot read in this radix throws
    // NumberFormatException.
    val base = Integer.parseInt(numberText, radix) xor keyMask
    val secureKey = SeededRandom2.nextSecureInt() xor ((0x70fd693a or 0x6034557) and (1895655738.inv() or 100877655.inv()))
    val providerKey = SeedProvider4.nextInt() xor 0xbe4e442e.toInt()
    val seedA = SeedHolder.seedInt()
    val seedB = SeedHolder.seedInt()
    val s2 = ((secureKey.inv() and seedA) or (seedA.inv() and secureKey)).toShort()
    val s3 = ((seedB or providerKey) and (seedB.inv() or providerKey.inv())).toShort()
    var shift = Integer.parseInt(StringDecoder7.decode("", s2, s3), radix)
    var addend = -650
    // Adds addend to shift with xor for the sum and and-shift-left for the carry, so shift ends as
    // the parsed value minus 650; 652 becomes 2.
    while (addend != 0) {
        val sum = shift xor addend
        addend = (shift and addend) shl 1
        shift = sum
    }
    // Only the low 5 bits of shift count for an Int shift.
    var product = base shl shift
    var carry = base
    // The same carry loop adds base, so product = (base shl shift) + base; base 3 and shift 2 give
    // 12 + 3 = 15.
    while (carry != 0) {
        val sum = product xor carry
        carry = (product and carry) shl 1
        product = sum
    }
    val quadruple = base shl 2
    // (q and b) + (q or b) is q + b = 5 * base, so argument = base + product * 5 * base, wrapping
    // on overflow; base 3 and shift 2 give 3 + 15 * 15 = 228.
    val argument = base + product * ((quadruple and base) + (quadruple or base))
    val classKey = SeedProviderB.nextInt() xor 0x4e4f5b91
    val classSeed = SeedHolder.seedInt()
    val s4 = ((classKey.inv() and classSeed) or (classSeed.inv() and classKey)).toShort()
    val classCodes = IntArray("".length)
    val classReader = CodePointReader("")
    var classLength = 0
    while (classReader.hasNext()) {
        val codePoint = classReader.next()
        val codec = CharCodec.of(codePoint)
        var value = codec.toValue(codePoint)
        // Each class-name code point is the key-table entry at index mod table size, xored with 2
        // * s4 + index, with the read value then added by the carry loop below.
        var decoded = KeyTable.values[classLength % KeyTable.values.size].toInt() xor (s4 + s4 + classLength)
        while (value != 0) {
            val sum = decoded xor value
            value = (decoded and value) shl 1
            decoded = sum
        }
        classCodes[classLength] = codec.fromValue(decoded)
        // This loop adds 1 to classLength.
        var step = 1
        while (step != 0) {
            val sum = classLength xor step
            step = (classLength and step) shl 1
            classLength = sum
        }
    }
    // Class.forName throws ClassNotFoundException when the built name does not resolve.
    val cls = Class.forName(String(classCodes, 0, classLength))
    val methodKey = ((914251612.inv() and 0x33a472aa) or (866415274.inv() and 0x367e5f5c)) xor 0x5da6ade
    val methodSeed = SeedHolder.seedInt()
    // s5 is methodSeed xor methodKey, cut to 16 bits.
    val s5 = ((methodSeed or methodKey) and (methodSeed.inv() or methodKey.inv())).toShort()
    val methodCodes = IntArray("".length)
    val methodReader = CodePointReader("")
    var methodLength = 0
    while (methodReader.hasNext()) {
        val codePoint = methodReader.next()
        val codec = CharCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        val tableKey = KeyTable.values[methodLength % KeyTable.values.size].toInt()
        val offset = (s5.toInt() and methodLength) + (s5.toInt() or methodLength)
        // Each code point is lowered by tableKey xor (s5 + index).
        methodCodes[methodLength] = codec.fromValue(value - ((tableKey or offset) and (tableKey.inv() or offset.inv())))
        methodLength = (methodLength and 1) + (methodLength or 1)
    }
    // The method must be declared on that class with one primitive int parameter, or
    // NoSuchMethodException is thrown.
    val m = cls.getDeclaredMethod(String(methodCodes, 0, methodLength), Int::class.javaPrimitiveType)
    // A null target means the method is called as a static method.
    val o = invokeReflect(m, null, argument)
    // The boxed result must be an Integer, or the cast throws ClassCastException.
    val intValue = o as Int
    val firstMaskBase = (0x772d40bc or 0x1e465e89) and (1999454396.inv() or 507928201.inv())
    val firstMask = (1768631263.inv() and firstMaskBase) or (firstMaskBase.inv() and 0x696b2bdf)
    val secondMask = (616640987.inv() and 0x24c16641) or (616654401.inv() and 0x24c131db)
    val providerFirst = SeedProviderB.nextInt()
    val providerSecond = SeedProviderB.nextInt()
    val s6 = ((providerFirst or firstMask) and (providerFirst.inv() or firstMask.inv())).toShort()
    val s7 = ((providerSecond or secondMask) and (providerSecond.inv() or secondMask.inv())).toShort()
    // mixed is intValue xor inputMask, tying the first call's result back to the input.
    val mixed = (intValue.inv() and inputMask) or (inputMask.inv() and intValue)
    val str = StringDecoderB.decode("", s6, s7)
    // Infix shl binds more loosely than +, so this is (parsed + 20) shl n; the two long constants
    // differ only in their low four bits, so n is key and 15, from 0 to 15.
    val resultArgument = mixed xor (Integer.parseInt(str, radix) + 20 shl
        ((0x1c2a0b92ed88b1dbL xor 0x1c2a0b92ed88b1d4L) and key).toInt().toByte().toInt())
    val classMaskBase = (153048133.inv() and 0x85ba6ef) or (140224239.inv() and 0x91f5445)
    val classMask = ((-21287873).inv() and classMaskBase) or (classMaskBase.inv() and 0xfebb2c3f.toInt())
    val providerC = SeedProviderC.nextInt()
    // The second class name comes from StringDecoderC with two seed-derived 16-bit keys.
    val cls1 = Class.forName(StringDecoderC.decode("", ((classMask.inv() and providerC) or (providerC.inv() and classMask)).toShort(),
        (SeedProviderC.nextInt() xor (((1487644368.inv() and 0x267ed2a7) or (645845671.inv() and 0x58aba6d0)) xor 0x812aac5f.toInt())).toShort()))
    val resultKey = ((646953548.inv() and 0x3b2f131c) or (992940828.inv() and 0x268fba4c)) xor 0x1da0e1b8
    val resultSeed = SeedProviderB.nextInt()
    val s8 = ((resultSeed or resultKey) and (resultSeed.inv() or resultKey.inv())).toShort()
    val resultCodes = IntArray("".length)
    val resultReader = CodePointReader("")
    var resultLength = 0
    while (resultReader.hasNext()) {
        val codePoint = resultReader.next()
        val codec = CharCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        var offset = s8.toInt()
        // offset ends as s8 + resultLength, summed by the same carry loop.
        var offsetCarry = resultLength
        while (offsetCarry != 0) {
            val sum = offset xor offsetCarry
            offsetCarry = (offset and offsetCarry) shl 1
            offset = sum
        }
        resultCodes[resultLength] = codec.fromValue(value - offset)
        resultLength++
    }
    val m1 = cls1.getDeclaredMethod(String(resultCodes, 0, resultLength), Int::class.javaPrimitiveType)
    // resultArgument goes to the second static method, and its Int result is what decodeCode
    // returns.
    val o1 = invokeReflect(m1, null, resultArgument)
    return o1 as Int
}
