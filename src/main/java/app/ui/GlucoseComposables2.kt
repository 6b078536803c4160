/*
 * Builds detail-screen layouts from shared widgets and holds small helpers that turn byte arrays
 * into strings, pass values through an optional hook, set state and call methods by reflection.
 * The composables stack widgets with fixed spacers, and the labeled section fades its content in
 * after it first composes. FastingGlucoseDetailScreen gets its view model from the current
 * ViewModelStoreOwner and hands the view model's strings to the content. The reflection helpers
 * rebuild class and method names from code points mixed with seed-derived keys, then invoke the
 * method and rethrow the underlying exception.
 */
package app.ui

import android.app.Activity
import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexTag
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TagType
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import app.ui.ViewModelResolver.resolveViewModel

/**
 * Compose screens and sections for event details, plus byte, state and reflection helpers.
 */
object GlucoseComposables2 {

    /**
     * Returns the bytes from [start] on as a string, or reports a failure and returns null
     * when [start] lies beyond the end of the array.
     */
    @JvmStatic
    fun ByteArray.toAnalyticsString(start: Int): String? {
        // A start equal to size passes this check and yields an empty string, because
        // copyOfRange(size, size) returns an empty array; a negative start is not handled here and
        // reaches copyOfRange.
        if (start > size) {
            // Two 16-bit keys come from the same CipherSeed value, each xor'd with its own
            // constant and truncated to Short.
            val seedA = (CipherSeed.value() xor -2761).toShort()
            val seedB = (CipherSeed.value() xor -9922).toShort()
            // The buffer has one slot per source code point, and each loop pass writes exactly one
            // slot, so index never runs past it.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toIndex(codePoint)
                val key = KeyTable.values[index % KeyTable.values.size]
                // The key cycles through KeyTable.values by index modulo its size; with four
                // values, index 5 uses values[1]. For example, seedA 1, seedB 2, index 3 and key 0
                // give (1 + 1 + 6) xor 0 = 8.
                val mixed = (seedA + seedA + index * seedB) xor key.toInt()
                codePoints[index] = mapper.fromIndex(mixed + value)
                index++
            }
            // Only the code points actually written are used for the message, which is reported
            // before null is returned.
            FailureReporter.report(String(codePoints, 0, index))
            return null
        }
        // The bytes are decoded with the platform default charset, so the text depends on the
        // device's default.
        return String(copyOfRange(start, size), Charset.defaultCharset())
    }

    /**
     * Stacks header, success info box, summary, tag, dose row, action button and count text top to
     * bottom. paddingValues fills the countFormat placeholder, and modifier is passed to
     * PrimaryActionButton as its callback.
     */
    @JvmStatic
    @Composable
    fun renderInsulinSection(
        viewModel: app.ui.ItemInfo,
        paddingValues: Int,
        modifier: () -> Unit,
        onInsulinScreenActiveChanged: Int,
        dosage: com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType,
    ) {
        SectionHeader()
        Spacer(Modifier.height(8.dp))
        DexInfoBox(
            type = InfoBoxType.Success,
            description = stringResource(StringIds.successInfoBody),
            title = stringResource(StringIds.successInfoTitle),
            showIcon = true,
        )
        Spacer(Modifier.height(16.dp))
        ItemSummary(viewModel)
        DexTag(label = stringResource(StringIds.tagLabel), type = TagType.Medium4, false)
        Spacer(Modifier.size(8.dp))
        InsulinDoseRow(onInsulinScreenActiveChanged, dosage)
        Spacer(Modifier.size(16.dp))
        PrimaryActionButton(modifier)
        Spacer(Modifier.size(16.dp))
        DexText(
            text = stringResource(StringIds.countFormat, paddingValues),
            style = DexPolarisUITheme.typography.body3.regular.textSecondary,
        )
    }

    @JvmStatic
    @Composable
    fun renderLabeledSection(
        text: Int,
        style: String,
        maxLines: String,
        bottomName: Modifier = Modifier,
        label: String,
    ) {
        // Both states start hidden; remember keeps them across recompositions so the fade does not
        // restart.
        val listVisibility = remember { MutableTransitionState(false) }
        val headerVisibility = remember { MutableTransitionState(false) }
        // Reveal the header and the list once the section enters the composition
        LaunchedEffect(Unit) {
            headerVisibility.targetState = true
            listVisibility.targetState = true
        }
        // bottomName is applied to the Column here and passed on to SectionLabel as well.
        Column(
            modifier = bottomName.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        ) {
            AnimatedVisibility(
                visibleState = headerVisibility,
                enter = fadeIn(spring(stiffness = 30f)),
            ) {
                SectionLabel(bottomName, label, style, maxLines)
            }
            // The list gets its own visibility state and handles its own animation.
            AnimatedDetailList(text, listVisibility, label)
        }
    }

    /**
     * Passes [value] through the registered transformer hook, if there is one.
     */
    @JvmStatic
    fun GlucoseFlagSource(value: FlagSource): FlagSource {
        // The hook is read once into a local, so the null check and the call use the same value; a
        // hook result that is not a FlagSource makes the cast throw.
        val hook = FlagSourceHooks.transformer
        return if (hook != null) HookInvoker.applyHook(hook, value) as FlagSource else value
    }

    @JvmStatic
    @Composable
    fun OptionsScreenPreview() {
        // The theme wrapper is needed because the widgets read DexPolarisUITheme values; every
        // callback stays at its no-op default.
        DexPolarisUITheme {
            OptionsScreen()
        }
    }

    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Reads the activity's resources by reflection and tells whether it is in portrait orientation.
     */
    @JvmStatic
    fun isPortrait(activity: Activity): Boolean {
        // Both keys come from TextSeed.value() and differ only by the constant each is xor'd with
        // before PairKeyDecoder uses them.
        val classKey = TextSeed.value()
        val classKeySecond = TextSeed.value()
        val targetClass = Class.forName(
            PairKeyDecoder.decode("", (classKey xor 0x3c95).toShort(), (classKeySecond xor 0x71db).toShort())
        )
        val nameKey = (NameSeed.value() xor 0x6915).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.toIndex(codePoint)
            // Each output code point is the mapped value plus the position xor'd with nameKey.
            codePoints[index] = mapper.fromIndex((index xor nameKey.toInt()) + value)
            index++
        }
        // getMethod finds public methods, including inherited ones, with no parameters.
        val method = targetClass.getMethod(String(codePoints, 0, index))
        val result = try {
            method.isAccessible = true
            method.invoke(activity)
        } catch (e: InvocationTargetException) {
            // Unwrapping gives callers the exception the method itself threw; a null cause makes
            // !! throw instead.
            throw e.cause!!
        }
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, so landscape or undefined gives
        // false; a non-Resources result fails the cast.
        return (result as Resources).configuration.orientation == 1
    }

    @JvmStatic
    @Composable
    fun FastingGlucoseDetailScreen(onBack: () -> Unit) {
        // Without a ViewModelStoreOwner the screen cannot get a view model, so it throws
        // IllegalStateException.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(SingleKeyDecoder.decode("", (MessageSeed.value() xor 0xa9c).toShort()))
        val extras = defaultCreationExtras(owner)
        val scope = currentDependencyScope()
        // The owner's store, default extras and current dependency scope are passed in, with null
        // for the remaining arguments, and the result is cast to the requested type.
        val viewModel = resolveViewModel(
            FastingGlucoseDetailViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        ) as FastingGlucoseDetailViewModel
        // The strings are read once per composition and passed to the content.
        val strings = viewModel.eventsContentStringCollection
        Scaffold(
            topBar = { FastingGlucoseTopBar(onBack) },
        ) {
            FastingGlucoseContent(strings)
        }
    }

    @JvmStatic
    fun wrapSource(spec: SourceSpec): SourceHandle = SourceHandleImpl(spec)

    @JvmStatic
    @Composable
    fun OptionsScreen(
        onNavigationClick: () -> Unit = {},
        onHeaderClick: () -> Unit = {},
        onFooterClick: () -> Unit = {},
        onFirstItemClick: () -> Unit = {},
        onSecondItemClick: () -> Unit = {},
        onThirdItemClick: () -> Unit = {},
    ) {
        // All strings are resolved in composable scope before Scaffold; OptionsTopBar takes the
        // subtitle before the title.
        val screenTitle = stringResource(StringIds.screenTitle)
        val screenSubtitle = stringResource(StringIds.screenSubtitle)
        val contentHeading = stringResource(StringIds.contentHeading)
        val contentDescription = stringResource(StringIds.contentDescription)
        val firstItemLabel = stringResource(StringIds.firstItemLabel)
        val secondItemLabel = stringResource(StringIds.secondItemLabel)
        val thirdItemLabel = stringResource(StringIds.thirdItemLabel)
        val footerLabel = stringResource(StringIds.footerLabel)
        Scaffold(
            topBar = { OptionsTopBar(screenSubtitle, screenTitle, onNavigationClick) },
        ) {
            // Arguments interleave text and callbacks: heading with header click, description,
            // each item label with its click, then footer label with footer click.
            OptionsContent(
                contentHeading,
                onHeaderClick,
                contentDescription,
                firstItemLabel,
                onFirstItemClick,
                secondItemLabel,
                onSecondItemClick,
                thirdItemLabel,
                onThirdItemClick,
                footerLabel,
                onFooterClick,
            )
        }
    }

    /**
     * Invokes a no-argument static method by reflection and returns its boolean result.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun callStaticBooleanMethod(): Boolean {
        // The class-name shift mixes CipherSeed, a constant and NameSeed, while the offset uses
        // NameSeed alone.
        val classShift = (CipherSeed.value() xor 0xED5EAF8C.toInt() xor NameSeed.value()).toShort()
        val classOffset = (NameSeed.value() xor 0x5ce4).toShort()
        val classCodePoints = IntArray("".length)
        val classReader = CodePointReader("")
        var classIndex = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each value is lowered by shift plus position and raised by the offset; value 100,
            // shift 5, index 2 and offset 10 give 100 - 7 + 10 = 103.
            classCodePoints[classIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (classShift + classIndex) + classOffset)
            classIndex++
        }
        val targetClass = Class.forName(String(classCodePoints, 0, classIndex))

        val nameBase = (DispatchSeed.value() xor 0x538).toShort()
        val nameOffset = (DispatchSeed.value() xor 0x17a0).toShort()
        val nameCodePoints = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameIndex = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.toIndex(codePoint)
            nameCodePoints[nameIndex] = mapper.fromIndex(nameBase + nameIndex + value - nameOffset)
            nameIndex++
        }
        // getDeclaredMethod finds only methods declared on that class, of any visibility, and not
        // inherited ones; setting isAccessible lets a private one be called.
        val method = targetClass.getDeclaredMethod(String(nameCodePoints, 0, nameIndex))
        val result = try {
            method.isAccessible = true
            // The receiver is null because the method is called as static.
            method.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A null or non-Boolean return makes this cast throw.
        return result as Boolean
    }

}
