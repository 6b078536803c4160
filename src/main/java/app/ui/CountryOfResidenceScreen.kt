package app.ui

import android.content.Context
import android.media.MediaMetadata
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexTimePicker
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.cor.CountryOfResidenceViewModel
import kotlinx.coroutines.flow.Flow
import java.io.EOFException
import java.lang.reflect.InvocationTargetException
import java.util.Calendar

class CountryOfResidenceScreen : IEventsHistoryService {
    override fun onEvent(eventCode: Int, params: Bundle) {}

    override fun asBinder() = null

    companion object {
        @JvmField var zero = 0
        @JvmField var none = 0
        @JvmField var empty = 0
        @JvmField var one = 1
        @JvmField var two = 2
        @JvmField var three = 3
        @JvmField var four = 4
        @JvmField var five = 5
        @JvmField var six = 6
        @JvmField var seven = 7
        @JvmField var eight = 8
        @JvmField var nine = 9
        @JvmField var maxValue = Int.MAX_VALUE
        @JvmField var maxValueMinusOne = 2147483646

        @JvmStatic
        fun unscramble(scrambled: String, offset: Short, multiplier: Short): String {
            val result = IntArray(scrambled.length)
            val iterator = CodePointIterator(scrambled)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val step = index * multiplier
                result[index] = codec.encode((offset.toInt() xor step) + decoded)
                index++
            }
            return String(result, 0, index)
        }

        @JvmStatic
        fun isAccessibilityEnabled(context: Context): Boolean {
            val serviceName = TextDecoder.decode("", (SeedProvider.value() xor 0x582).toShort())
            val contextClass = Class.forName(
                PairKeyDecoder.decode(
                    "",
                    (SaltProvider.value() xor 0xfffff9db.toInt()).toShort(),
                    (SaltProvider.value() xor 0xfffffeab.toInt()).toShort()
                )
            )

            val paramKey = (SeedProvider.value() xor 0x1724).toShort()
            val paramCodes = IntArray("".length)
            val paramIterator = CodePointIterator("")
            var paramIndex = 0
            while (paramIterator.hasNext()) {
                val codePoint = paramIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val tableKey = CipherTable.keys[paramIndex % CipherTable.keys.size]
                val mixed = paramKey + paramKey + paramIndex
                paramCodes[paramIndex] = codec.encode((tableKey.toInt() xor mixed) + decoded)
                paramIndex++
            }
            val parameterClass = Class.forName(String(paramCodes, 0, paramIndex))

            // The system service and its state are reached through reflection
            val getServiceMethod = contextClass.getMethod(
                NameDecoder.decode("", (OffsetProvider.value() xor 0x176c).toShort()),
                parameterClass
            )
            val service = try {
                getServiceMethod.isAccessible = true
                getServiceMethod.invoke(context, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val manager = service as AccessibilityManager

            val managerKey = (ShiftProvider.value() xor 0x5f09).toShort()
            val managerStep = (ShiftProvider.value() xor 0x63d3).toShort()
            val managerCodes = IntArray("".length)
            val managerIterator = CodePointIterator("")
            var managerIndex = 0
            while (managerIterator.hasNext()) {
                val codePoint = managerIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val mixed = managerKey.toInt() xor (managerIndex * managerStep)
                managerCodes[managerIndex] = codec.encode(mixed + decoded)
                managerIndex++
            }
            val managerClass = Class.forName(String(managerCodes, 0, managerIndex))
            val enabledMethod = managerClass.getMethod(
                SymbolDecoder.decode("", (SeedProvider.value() xor 0x4896).toShort())
            )
            val isEnabled = try {
                enabledMethod.isAccessible = true
                enabledMethod.invoke(manager)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            if (isEnabled as Boolean) {
                val touchKey = (StepProvider.value() xor 0x2b4e).toShort()
                val touchStep = (StepProvider.value() xor 0x17d4).toShort()
                val touchClassCodes = IntArray("".length)
                val touchClassIterator = CodePointIterator("")
                var touchClassIndex = 0
                while (touchClassIterator.hasNext()) {
                    val codePoint = touchClassIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    val tableKey = CipherTable.keys[touchClassIndex % CipherTable.keys.size]
                    val mixed = touchClassIndex * touchStep + touchKey
                    touchClassCodes[touchClassIndex] = codec.encode(decoded - (tableKey.toInt() xor mixed))
                    touchClassIndex++
                }
                val touchClass = Class.forName(String(touchClassCodes, 0, touchClassIndex))

                val nameKey = (OffsetProvider.value() xor 0x2827).toShort()
                val nameOffset = (OffsetProvider.value() xor 0x2704).toShort()
                val nameCodes = IntArray("".length)
                val nameIterator = CodePointIterator("")
                var nameIndex = 0
                while (nameIterator.hasNext()) {
                    val codePoint = nameIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    val shifted = decoded - (nameKey + nameIndex)
                    nameCodes[nameIndex] = codec.encode(shifted + nameOffset)
                    nameIndex++
                }
                val touchMethod = touchClass.getMethod(String(nameCodes, 0, nameIndex))
                val isTouch = try {
                    touchMethod.isAccessible = true
                    touchMethod.invoke(manager)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                if (isTouch as Boolean) return true
            }
            return false
        }

        @JvmStatic
        fun collectEvents(events: EventStream): Flow<*> {
            if (events.canCollect()) {
                return FlowAdapters.asFlow(events, Int.MIN_VALUE)
            }
            val key = (SaltProvider.value() xor 0xfffff262.toInt()).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val doubled = key + key
                codes[index] = codec.encode(decoded - (doubled + index))
                index++
            }
            throw IllegalArgumentException(String(codes, 0, index))
        }

        @JvmStatic
        fun toMetadata(event: Any): Any {
            return (event as MediaMetadata.Builder).build()
        }

        @JvmStatic
        fun createContext(Data: Component, Data2: Component, Device: Component, Device2: ComponentSource): ComponentGroup {
            val firstKey = (StepProvider.value() xor 0x58c).toShort()
            val firstCodes = IntArray("".length)
            val firstIterator = CodePointIterator("")
            var firstIndex = 0
            while (firstIterator.hasNext()) {
                val codePoint = firstIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                firstCodes[firstIndex] = codec.encode(firstKey + firstKey + firstIndex + decoded)
                firstIndex++
            }
            NullChecks.checkNotNull(Data, String(firstCodes, 0, firstIndex))

            val secondKey = (OffsetProvider.value() xor 0x7c67).toShort()
            val secondOffset = (OffsetProvider.value() xor 0x5e62).toShort()
            val secondCodes = IntArray("".length)
            val secondIterator = CodePointIterator("")
            var secondIndex = 0
            while (secondIterator.hasNext()) {
                val codePoint = secondIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val mixed = secondKey + secondIndex
                secondCodes[secondIndex] = codec.encode(mixed + decoded + secondOffset)
                secondIndex++
            }
            NullChecks.checkNotNull(Data2, String(secondCodes, 0, secondIndex))

            NullChecks.checkNotNull(Device, LabelDecoder.decode("", (SeedProvider.value() xor 0x5db8).toShort()))
            return ServiceLocator.create(Functions.get(Device2), Data, Data2, Device)
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun readLine(source: BufferedByteSource): String? {
            val newline = source.indexOf('\n'.code.toByte())
            return when {
                newline != -1L -> StringCursor.readLine(source.buffer, newline)
                source.buffer.size != 0L -> source.readUtf8(source.buffer.size)
                else -> null
            }
        }

        @Composable
        @JvmStatic
        fun CountryOfResidenceContent(
            vm: CountryOfResidenceViewModel = run {
                val owner = LocalViewModelStoreOwner.current
                if (owner == null) {
                    val key = (SaltProvider.value() xor 0xffff95df.toInt()).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[index] = codec.encode(codec.decode(codePoint) - (index xor key.toInt()))
                        index++
                    }
                    throw IllegalStateException(String(codes, 0, index))
                }
                val extras = defaultExtras(owner)
                val scope = currentScope()
                ViewModelResolver.resolveViewModel(
                    CountryOfResidenceViewModel::class, owner.viewModelStore, null, extras, null, scope, null
                ) as CountryOfResidenceViewModel
            },
            callback: () -> Unit,
        ) {
            BackHandler { }

            val uiContext = LocalUriHandler.current
            val saveState = vm.uiState.collectAsStateWithLifecycle()

            Scaffold(topBar = CountryOfResidenceSingletons.topBar) { padding ->
                CountryOfResidenceBody(padding, saveState.value, uiContext, callback)
            }
        }

        @JvmStatic
        fun isReadable(versionCode: Int): Boolean {
            return BitmapSizes.check(versionCode)
        }

        @Composable
        @JvmStatic
        fun DatePickerScreen(
            selection: TimeSelection,
            onDateSelected: (TimeSelection) -> Unit,
            onDismiss: () -> Unit,
            onCancel: (TimeSelection) -> Unit,
            onTimeChanged: (Calendar) -> Unit = { },
        ) {
            onDismiss()
            val title = stringResource(R.string.time_picker_title)
            val confirmText = stringResource(R.string.time_picker_confirm)
            val dismissText = stringResource(R.string.time_picker_cancel)
            val currentDate = selection.calendar

            val tagKey = (TagKeyProvider.value() xor 0x5992).toShort()
            val tagCodes = IntArray("".length)
            val tagIterator = CodePointIterator("")
            var tagIndex = 0
            while (tagIterator.hasNext()) {
                val codePoint = tagIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                tagCodes[tagIndex] = codec.encode(tagKey + tagIndex + decoded)
                tagIndex++
            }

            DexTimePicker(
                title,
                confirmText,
                dismissText,
                onDismissRequest = { onCancel(selection) },
                buttonType = DexButtonType.Link,
                onTimeChange = onTimeChanged,
                onConfirm = { onDateSelected(selection) },
                initialTime = currentDate,
                testTag = String(tagCodes, 0, tagIndex),
            )
        }

        @Composable
        @JvmStatic
        fun TimePickerPreview() {
            PreviewFrame(TimePickerPreviewSingletons.content)
        }

        @Composable
        @JvmStatic
        fun TimePickerThemedPreview() {
            DexPolarisUITheme(content = TimePickerThemedPreviewSingletons.content)
        }

        // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
        // their input.
        @JvmStatic fun decode(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeString(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeKey(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decryptString(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeWithKey(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeText(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeRange(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeCountry(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun log(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun formatMessage(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun format(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decryptText(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeWithKeys(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeShort(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeMessage(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeLabel(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeFlag(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeChars(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun buildMessage(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun buildKey(encoded: String, vararg keys: Any?): String = encoded
    }
}
