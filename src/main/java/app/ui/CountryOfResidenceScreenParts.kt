package app.ui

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
import java.util.Calendar

/**
 * The members that once stood in CountryOfResidenceScreen's companion and read names the tree does not hold
 * (EventStream/FlowAdapters, Component/ComponentSource/ComponentGroup, StringCursor.readLine over a buffer,
 * BitmapSizes, CountryOfResidenceViewModel's screen parts, TimeSelection and another version's DexTimePicker
 * arguments, the preview singletons). They stand apart so that CountryOfResidenceScreen and its hidden-string
 * helpers, which many classes call, do not wait on them. Nothing calls them.
 */
object CountryOfResidenceScreenParts {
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
}
