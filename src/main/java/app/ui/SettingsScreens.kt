/*
 * Static helpers for the settings UI: argument checks for deferred tasks, reflective grid
 * allocation, Compose screens, target-range option building, UTF-8 byte counting, app directory
 * lookup and a medication search filter. Many methods build messages, class names and member names
 * at runtime, through decodeString or the decoder objects, from seed values xored with fixed
 * constants. Where those names are used, the code looks up classes and members by reflection and
 * calls them through invokeUnwrapped or readFieldQuietly. The object declares no fields, so its
 * methods share no state of their own beyond the seed objects they read.
 */
package app.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.Callable
import java.lang.reflect.Array as ReflectArray

object SettingsScreens {

    // Rebuilds a string code point by code point, shifting each value by a key derived from its index.
    private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
        // Sized by char count, which is never less than the code point count. A surrogate pair
        // fills one slot, so index can end below encoded.length and only the filled prefix becomes
        // the result.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // The transform sees the code point as an int together with its position. The mapper
            // turns the transformed value back into a code point.
            codePoints[index] = mapper.toCodePoint(transform(mapper.toInt(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Invokes the method and rethrows whatever the invoked code threw.
    private fun invokeUnwrapped(method: Method, target: Any?, vararg args: Any?): Any? {
        try {
            // Setting accessibility first lets non-public methods be invoked as well as public
            // ones.
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    // Reads a public field by name; any failure leaves the result null.
    private fun readFieldQuietly(className: String, fieldName: String, target: Any?): Any? {
        var value: Any? = null
        try {
            val type = Class.forName(className)
            // The condition is constant, so the getField branch is the one taken. Only public
            // fields are found, including inherited ones.
            val field: Field = if (1 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(target)
        } catch (e: Throwable) {
        }
        return value
    }

    @JvmStatic
    fun <T> fromCallable(callable: Callable<T>, context: ExecutionContext, tag: TaskTag): DeferredResult<T> {
        // The three arguments are checked in order (callable, context, tag), each with its own
        // message built from seed keys, before anything is wrapped.
        val callableFirst = PrimarySeed.value()
        val callableSecond = PrimarySeed.value()
        NullChecks.requireNonNull(
            callable,
            CallableMessageDecoder.decode("", (callableFirst xor 0x228b).toShort(), (callableSecond xor 0x53ff).toShort())
        )
        val contextKey = MessageSeed.value()
        NullChecks.requireNonNull(context, ContextMessageDecoder.decode("", (contextKey xor 0x7231).toShort()))
        val tagBase = (OffsetSeed.value() xor 0x46cb).toShort().toInt()
        val tagStep = (OffsetSeed.value() xor 0x640a).toShort().toInt()
        NullChecks.requireNonNull(tag, decodeString("") { value, index ->
            value - ((index * tagStep + tagBase) xor KeyTable.masks[index % KeyTable.masks.size].toInt())
        })
        // The task is wrapped only after all three checks; the hook may return the same result or
        // a replacement.
        return ResultHooks.wrap(CallableResult(callable, context, tag, true))
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun newGrid(spec: GridSpec, rows: Int, columns: Int): Array<Array<Any?>> {
        if (columns < 0) {
            // With a negative column count, the method allocates only the outer array: rows slots
            // whose component type is the class of a zero-length row. Every slot is left null.
            return ReflectArray.newInstance(Grids.newRow(spec, 0).javaClass, rows) as Array<Array<Any?>>
        }
        // A rows by columns array of the spec's element type. For example, rows = 2 and columns =
        // 3 gives two rows of three cells.
        val grid = ReflectArray.newInstance(spec.elementType(), rows, columns) as Array<Array<Any?>>
        for (row in 0 until rows) {
            // Arrays.fill stores the same default reference in every cell of a row, so a mutable
            // default is shared across cells.
            Arrays.fill(grid[row], spec.defaultValue())
        }
        return grid
    }

    @JvmStatic
    @Composable
    fun ActionButtonsContent(onFirstAction: () -> Unit = {}, onSecondAction: () -> Unit = {}) {
        val titleKey = (PrimarySeed.value() xor 0x7312).toShort().toInt()
        val titleOffset = (PrimarySeed.value() xor 0x2e65).toShort().toInt()
        // The title is decoded on each composition from two seed-derived keys, and then handed to
        // ActionButtonsBody.
        val title = decodeString("") { value, index -> value - (titleKey + index) + titleOffset }
        // dynamicColor = false keeps the theme's fixed palette in place of colours derived from
        // the wallpaper.
        DexPolarisUITheme(dynamicColor = false) {
            ActionButtonsBody(title, onFirstAction, onSecondAction)
        }
    }

    @JvmStatic
    @Composable
    fun ActionButtonsContentPreview() {
        // ActionButtonsContent applies the theme itself, so the preview nests a second, identical
        // theme around it.
        DexPolarisUITheme(dynamicColor = false) {
            ActionButtonsContent()
        }
    }

    @JvmStatic
    @Composable
    fun addTargetRangeOptions(
        settings: TargetRangeSettings,
        options: ArrayList<ListRadioGroupData>,
        provider: ResourceProvider
    ) {
        // Options are appended to the caller's list in a fixed order: target ranges, then very
        // high, then very low. An empty target-range list adds no range option.
        if (settings.targetRanges.size == 1) {
            options.add(
                targetRangeOption(
                    StringIds.targetRangeTitle,
                    provider.getCustomTargetRangeText(settings.targetRanges[0].min, settings.targetRanges[0].max)
                )
            )
        } else if (settings.targetRanges.size >= 2) {
            // Only the first two ranges are used. Each one runs from its own start time to the
            // other's start time, so the second period wraps around to the first. For example,
            // starts of 06:00 and 22:00 give the periods 06:00–22:00 and 22:00–06:00.
            options.addAll(
                listOf(
                    scheduledTargetRangeOption(
                        StringIds.firstRangeTitle,
                        settings.targetRanges[0].startTime,
                        settings.targetRanges[1].startTime,
                        provider.getCustomTargetRangeText(settings.targetRanges[0].min, settings.targetRanges[0].max)
                    ),
                    scheduledTargetRangeOption(
                        StringIds.secondRangeTitle,
                        settings.targetRanges[1].startTime,
                        settings.targetRanges[0].startTime,
                        provider.getCustomTargetRangeText(settings.targetRanges[1].min, settings.targetRanges[1].max)
                    )
                )
            )
        }
        val veryHigh = settings.veryHigh
        if (veryHigh != null) {
            // The very high option appears only when that threshold is set.
            options.add(targetRangeOption(StringIds.veryHighTitle, provider.getCustomTargetRangeVeryHighText(veryHigh)))
        }
        val veryLow = settings.veryLow
        if (veryLow != null) {
            val titleId = StringIds.veryLowTitle
            val context = provider.context
            val formatId = StringIds.veryLowValue
            // Two format arguments: the localized glucose value and the units string for the
            // provider's context.
            val formatArgs = arrayOfNulls<Any>(2)
            formatArgs[0] = EgvUtil.getLocalizedEgv(veryLow, true)
            formatArgs[1] = EgvUtil.getLocalizedEgvUnits(provider.context)
            val classKey = (MessageSeed.value() xor 0x4c8b).toShort()
            val contextClass = Class.forName(ContextClassDecoder.decode("", classKey))
            // The method is resolved by name with the signature (int, Object[]) on a class loaded
            // by name, and then invoked on provider.context. The lookup is repeated on every call.
            val parameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java)
            val methodKey = (MessageSeed.value() xor 0x7a76).toShort().toInt()
            val methodName = decodeString("") { value, index -> value - (3 * methodKey + index) }
            val method = contextClass.getMethod(methodName, *parameterTypes)
            // Any exception thrown inside the invoked method reaches the caller unwrapped, and the
            // result is cast to String.
            val text = invokeUnwrapped(method, context, formatId, formatArgs) as String
            options.add(targetRangeOption(titleId, text))
        }
    }

    @JvmStatic
    fun rethrow(e: Throwable) {
        // Declared as a plain fun, so Java callers can throw any Throwable, checked ones included,
        // without declaring it.
        throw e
    }

    @JvmStatic
    fun <T, R> findFirstNotNull(list: List<T>, transform: (T) -> R?): R? {
        val size = list.size
        var index = 0
        // Walks by index and calls transform only until the first non-null result; later elements
        // are never transformed. An empty list, or one where all results are null, gives null.
        while (index < size) {
            val result = transform(list[index])
            if (result != null) {
                return result
            }
            index++
        }
        return null
    }

    // Counts the bytes the UTF-8 encoding of text[beginIndex, endIndex) takes.
    @JvmStatic
    fun utf8Size(text: String, beginIndex: Int, endIndex: Int): Long {
        var index = beginIndex
        // Arguments are validated in order: negative begin, then end before begin, then end past
        // the string. Each message ends with the offending numbers.
        if (index < 0) {
            val key = (MessageSeed.value() xor 0x323d).toShort()
            throw IllegalArgumentException(IndexMessageDecoder.decode("", key) + index)
        }
        if (endIndex < index) {
            val firstKey = (ShiftSeed.value() xor 0x4e02).toShort().toInt()
            val first = decodeString("") { value, i -> value - (i xor firstKey) }
            val builder = StringBuilder().append(first).append(endIndex)
            val secondKey = RangeSeed.value() xor 0x3d9c
            val thirdKey = RangeSeed.value() xor 0x3e14
            throw IllegalArgumentException(
                builder.append(RangeMessageDecoder.decode("", secondKey.toShort(), thirdKey.toShort()))
                    .append(index)
                    .toString()
            )
        }
        if (endIndex > text.length) {
            val builder = StringBuilder()
            val firstKey = (PrimarySeed.value() xor 0x4a9).toShort().toInt()
            val first = decodeString("") { value, i -> value + 3 * firstKey + i }
            builder.append(first).append(endIndex)
            val secondKey = (BaseSeed.value() xor 0x18e2).toShort().toInt()
            val second = decodeString("") { value, i -> value + secondKey + i }
            throw IllegalArgumentException(builder.append(second).append(text.length).toString())
        }
        var result = 0L
        // Bytes are counted per UTF-8 rules. For example, "aé€" followed by an emoji counts 1 + 2
        // + 3 + 4 = 10.
        while (index < endIndex) {
            val c = text[index]
            if (c < '\u0080') {
                result++
            } else {
                val byteCount: Int
                // Below U+0800 two bytes are needed; other chars in the Basic Multilingual Plane
                // take three.
                if (c < '\u0800') {
                    byteCount = 2
                } else {
                    if (c >= '\ud800' && c <= '\udfff') {
                        val nextIndex = index + 1
                        // The partner char is read only inside [beginIndex, endIndex). A pair
                        // split by endIndex therefore counts its high half as a lone surrogate.
                        val next = if (nextIndex < endIndex) text[nextIndex] else '\u0000'
                        // Only a high surrogate followed by a low one forms a pair. A low
                        // surrogate that appears first counts as lone.
                        if (c <= '\udbff' && next >= '\udc00' && next <= '\udfff') {
                            // A valid surrogate pair takes four bytes.
                            result += 4
                            index += 2
                            continue
                        }
                        // A lone surrogate is written as a single replacement byte.
                        result += 1
                        index = nextIndex
                        continue
                    }
                    byteCount = 3
                }
                result += byteCount.toLong()
            }
            index++
        }
        return result
    }

    @JvmStatic
    fun startsWith(bytes: ByteSequence, prefix: ByteArray): Boolean {
        // Compares the first prefix.size bytes of the sequence, starting at offset 0 in both.
        return bytes.rangeEquals(0, prefix, 0, prefix.size)
    }

    // Resolves a directory of the installed app; when it is empty, looks for an ABI-specific
    // directory two levels above a second path and falls back to the first one.
    @JvmStatic
    @Throws(Throwable::class)
    fun findAppDirectory(): File {
        val sdkInt = Build.VERSION.SDK_INT
        val contextClassKey = (PathSeed.value() xor 0xb115).toShort().toInt()
        val contextClass = Class.forName(decodeString("") { value, index ->
            value - (KeyTable.masks[index % KeyTable.masks.size].toInt() xor (contextClassKey + index))
        })
        val reflectionKey = ReflectionSeed.value() xor 0x5185443a
        val firstRangeKey = RangeSeed.value()
        val secondRangeKey = RangeSeed.value()
        val contextGetter = contextClass.getDeclaredMethod(
            ContextMethodDecoder.decode("", (reflectionKey xor firstRangeKey).toShort(), (secondRangeKey xor 0x1f0).toShort())
        )
        // Invoked with a null target, so the getter must be static. The returned context may be
        // null.
        val context = invokeUnwrapped(contextGetter, null) as Context?

        val infoClassKey = (BaseSeed.value() xor 0x36f).toShort().toInt()
        val infoClassStep = (BaseSeed.value() xor 0x1391).toShort().toInt()
        val infoClass = Class.forName(decodeString("") { value, index -> ((index * infoClassStep) xor infoClassKey) + value })
        val infoGetterKey = (PathSeed.value() xor 0x895b).toShort().toInt()
        val infoGetter = infoClass.getMethod(decodeString("") { value, index -> value - (infoGetterKey + index) })
        // The application info is taken from that context and then used as the target for the
        // field read.
        val info = invokeUnwrapped(infoGetter, context) as ApplicationInfo?

        val fieldClassKey = (OffsetSeed.value() xor 0x6cc6).toShort()
        val fieldClassSecond = OffsetSeed.value() xor 0x5396
        val fieldClassName = InfoClassDecoder.decode("", fieldClassKey, fieldClassSecond.toShort())
        val fieldNameKey = BaseSeed.value() xor 0x7425
        val fieldName = InfoFieldDecoder.decode("", fieldNameKey.toShort(), (BaseSeed.value() xor 0x127c).toShort())
        // readFieldQuietly swallows every failure, so a failed lookup appears here only as a null
        // path.
        val path = readFieldQuietly(fieldClassName, fieldName, info) as String?
        val file = File(path)
        // The fallback search runs only when the first path is an existing, empty directory. Any
        // other case returns that path unchanged.
        if (file.isDirectory && file.listFiles().size == 0) {
            val fallbackClassKey = (MessageSeed.value() xor 0x1af1).toShort().toInt()
            val fallbackClassOffset = (MessageSeed.value() xor 0x41f3).toShort().toInt()
            val fallbackContextClass = Class.forName(decodeString("") { value, index ->
                value + fallbackClassKey + index - fallbackClassOffset
            })
            val fallbackGetterKey = (ShiftSeed.value() xor 0x1240).toShort().toInt()
            val fallbackContextGetter = fallbackContextClass.getDeclaredMethod(decodeString("") { value, index ->
                value - (2 * fallbackGetterKey + index)
            })
            // The second lookup repeats the same context, info and field sequence, with different
            // decoded names.
            val fallbackContext = invokeUnwrapped(fallbackContextGetter, null) as Context?

            val fallbackInfoClassKey = (ReflectionSeed.value() xor 0x5bc6).toShort().toInt()
            val fallbackInfoClass = Class.forName(decodeString("") { value, index ->
                value - (3 * fallbackInfoClassKey + index)
            })
            val fallbackInfoKey = (OffsetSeed.value() xor 0x137d).toShort().toInt()
            val fallbackInfoStep = (OffsetSeed.value() xor 0x2558).toShort().toInt()
            val fallbackInfoGetter = fallbackInfoClass.getMethod(decodeString("") { value, index ->
                value - ((index * fallbackInfoStep) xor fallbackInfoKey)
            })
            val fallbackInfo = invokeUnwrapped(fallbackInfoGetter, fallbackContext) as ApplicationInfo?

            val fallbackFieldClassKey = (RangeSeed.value() xor 0x2a05).toShort()
            val fallbackFieldClassName = FallbackInfoClassDecoder.decode("", fallbackFieldClassKey)
            val fallbackFieldKey = (PathSeed.value() xor 0x9cbb).toShort()
            val fallbackFieldName = FallbackInfoFieldDecoder.decode("", fallbackFieldKey)
            val fallbackPath = readFieldQuietly(fallbackFieldClassName, fallbackFieldName, fallbackInfo) as String?
            val parentDirectory = File(fallbackPath).parentFile.parentFile
            val abis = Build.SUPPORTED_ABIS
            val count = abis.size
            // Build.SUPPORTED_ABIS lists ABIs in the device's order of preference, so the first
            // existing match wins.
            for (abiIndex in 0 until count) {
                val abi = abis[abiIndex]
                val builder = StringBuilder()
                val prefixKey = (ShiftSeed.value() xor 0x7685).toShort().toInt()
                builder.append(decodeString("") { value, index -> prefixKey + index + value })
                val targetKey = (ReflectionSeed.value() xor 0x5b69).toShort().toInt()
                val target = decodeString("") { value, index -> value - (targetKey xor index) }
                val replacementKey = (BaseSeed.value() xor 0x6910).toShort().toInt()
                val replacementOffset = (BaseSeed.value() xor 0x5435).toShort().toInt()
                val replacement = decodeString("") { value, index -> value - (replacementKey + index) - replacementOffset }
                // Each name is made of a decoded prefix, the ABI with one decoded substring
                // replaced, and a decoded suffix.
                builder.append(abi.replace(target, replacement))
                val suffixKey = (RangeSeed.value() xor 0x412a).toShort().toInt()
                val name = builder.append(decodeString("") { value, index -> 2 * suffixKey + index + value }).toString()
                val candidate = File(parentDirectory, name)
                if (candidate.exists()) {
                    return candidate
                }
            }
            // When no ABI-specific directory exists, the method falls back to the original, empty
            // directory.
            return file
        }
        return file
    }

    @JvmStatic
    fun isBelowOrNear(value: Double, limit: Double, tolerance: Double): Boolean {
        // A value below the limit always passes. Values at or above it pass only when
        // Tolerance.isNear accepts them.
        return Tolerance.isNear(value, limit, tolerance) || value < limit
    }

    @JvmStatic
    fun buildPipeline(stages: Array<Stage>, context: ExecutionContext): Pipeline {
        // Default options are fetched on each call, not cached.
        return Pipelines.build(stages, context, DefaultOptions.get())
    }

    @JvmStatic
    fun matchesQuery(
        event: DisplayableEvent.MedicationDisplayableEvent,
        query: String,
        extraText: String,
        ignoreCase: Boolean
    ): Boolean {
        val notes = event.notes
        var matches = true
        // The query is matched against notes, brand name, generic name and extraText in turn,
        // stopping at the first hit. Null notes or a null generic name are skipped. An empty query
        // matches whenever the brand name is present, since every string contains "".
        if ((notes == null || !notes.contains(query, ignoreCase)) && !event.brandName.contains(query, ignoreCase)) {
            val genericName = event.genericName
            if ((genericName == null || !genericName.contains(query, ignoreCase)) && !extraText.contains(query, ignoreCase)) {
                matches = false
            }
        }
        return matches
    }
}
