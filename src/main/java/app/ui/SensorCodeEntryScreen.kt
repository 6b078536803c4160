/*
 * Collects static helpers around a screen class whose companion hosts the manual sensor-code entry
 * Composable. The Composable resolves a SensorCodeManualEntryViewModel from the current view model
 * store owner, collects its UI state with lifecycle awareness, and passes derived values and
 * callbacks into the sheet composables. Shared state in that Composable is only the collected
 * uiState and a remembered flag that controls the confirmation sheet. The other companion
 * functions are independent: activity session lookup, a bitmap byte-size estimate, a glucose event
 * search match, a stored-value range test and null-checked builders whose error messages are
 * assembled at runtime from seeded arithmetic over character codes.
 */
package app.ui

import android.app.Activity
import android.graphics.Bitmap
import android.os.RemoteException
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.app.ComponentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.onboarding.express.scan.entercode.SensorCodeManualEntryViewModel
import app.ui.ViewModelResolver.resolveViewModel

/**
 * Extends SessionCallbackBase and keeps the supplied BundleHelper as a public holder field that
 * Java code can read directly.
 */
open class SensorCodeEntryScreen(
    @JvmField val holder: BundleHelper
) : SessionCallbackBase() {

    companion object {
        @JvmField
        var DEFAULT_FLAG_A = 32

        @JvmField
        var DEFAULT_SEED_B = 20141003L

        @JvmField
        var FLAG_C = 128

        @JvmField
        var FLAG_D = 65536

        @JvmField
        var FLAG_E = 512

        @JvmField
        var SEED_F = 3728330935683430581L

        @JvmField
        var FLAG_G = 32768

        @JvmField
        var FLAG_H = 16

        @JvmField
        var FLAG_I = 2

        @JvmField
        var SEED_J = -4663883003264602070L

        @JvmField
        var FLAG_K = 16384

        @JvmField
        var FLAG_L = 2048

        @JvmField
        var SEED_M = 9222303586456402150L

        @JvmField
        var FLAG_N = 8

        @JvmField
        var seedN = -2252972430506210021L

        @JvmField
        var seedO = -2945777694260521066L

        @JvmField
        var flagP = 4096

        @JvmField
        var flagQ = 131072

        @JvmField
        var seedR = -4552101107598366241L

        @JvmField
        var seedS = 1075119423897941642L

        @JvmField
        var flagT = 256

        @JvmField
        var flagU = 0

        @JvmField
        var flagV = 4

        @JvmField
        var flagW = 64

        @JvmField
        var flagX = 8192

        @JvmField
        var seedY = 2587302975077663557L

        @JvmField
        var flagZ = 1048576

        @JvmField
        var flagAa = 1024

        @JvmField
        var flagAb = 262144

        @JvmField
        var seedAc = 20111120L

        @JvmField
        var flagAd = 524288

        @JvmField
        var flagAe = -1

        /**
         * Returns the controller stored in an androidx ComponentActivity's extra data when the
         * activity is one. Otherwise it builds a SessionController from the platform media
         * controller's session token, returning null when there is no media controller.
         */
        @JvmStatic
        fun getSessionController(activity: Activity): SessionController? {
            if (activity is ComponentActivity) {
                val extraData = activity.getExtraData(ControllerExtraData::class.java)
                return extraData?.controller
            }
            val mediaController = activity.mediaController ?: return null
            val sessionToken = mediaController.sessionToken
            // A RemoteException while wrapping the token yields null rather than propagating, so
            // callers must handle null on both paths.
            return try {
                SessionController(activity, SessionToken.fromToken(sessionToken))
            } catch (e: RemoteException) {
                null
            }
        }

        /**
         * The caller supplies navigation callbacks; onNext is reached only through the
         * confirmation sheet, and onBack is used as that sheet's dismiss action.
         */
        @JvmStatic
        @Composable
        fun SensorCodeManualEntry(
            onBack: () -> Unit,
            onNext: () -> Unit,
            onSkip: () -> Unit,
            insets: WindowInsets = WindowInsets.statusBars,
            onHelp: () -> Unit,
            onClose: () -> Unit,
        ) {
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
            // Without a view model store owner no view model can be resolved, so composition stops
            // with an IllegalStateException.
            if (viewModelStoreOwner == null) {
                // decodes the message for a missing view model store owner
                val seedA = (ChecksumSeed.value() xor 0x3cf4).toShort()
                val seedB = (ChecksumSeed.value() xor 0x6ff7).toShort()
                // One output slot per input character; count ends as the number of characters
                // produced.
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val unit = CodeUnit.of(ch)
                    val code = unit.decode(ch)
                    // Keys cycle by index, so with a key table of size 3 the fifth character
                    // (count 4) uses keys[1].
                    val key = KeyTable.keys[count % KeyTable.keys.size]
                    // The mask grows linearly with position: count 2 gives 2 * seedB + seedA,
                    // which is then XORed with the key before being subtracted from the character
                    // code.
                    val mask = count * seedB + seedA
                    codes[count] = unit.encode(code - (mask xor key.toInt()))
                    count++
                }
                throw IllegalStateException(String(codes, 0, count))
            }
            val extras = createViewModelExtras(viewModelStoreOwner)
            val scope = currentResolutionScope()
            // The store, creation extras and resolution scope decide which instance is returned,
            // so repeated compositions with the same owner share one view model.
            val viewModel = resolveViewModel(
                SensorCodeManualEntryViewModel::class,
                viewModelStoreOwner.viewModelStore,
                null,
                extras,
                null,
                scope,
                null
            ) as SensorCodeManualEntryViewModel
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            // Starts false and survives recomposition; it is handed to the actions object and the
            // confirm callback, which can change it.
            val showSheetState = remember { mutableStateOf(false) }

            val actions = ManualEntryActions(viewModel, onSkip, onHelp, uiState, showSheetState)

            // The sheet appears only when the flag is set and showBlankSheet() returns false.
            if (showSheetState.value && !showBlankSheet()) {
                // Keyed on onNext, so a new onNext lambda from the caller produces a fresh confirm
                // callback instead of keeping a stale one.
                val onSheetConfirm = remember(onNext) { SheetConfirmCallback(onNext, showSheetState) }
                showSheet(
                    onDismiss = onBack,
                    onConfirm = onSheetConfirm,
                )
            }

            val text = uiState.value.text
            val codeLength = uiState.value.codeEntryLength
            // Complete only on an exact length match: with codeEntryLength 6, a 6-character text
            // is complete and a 5-character one is not.
            val isCodeComplete = uiState.value.text.length == uiState.value.codeEntryLength

            SheetComposables(
                text = text,
                codeLength = codeLength,
                isComplete = isCodeComplete,
                insets = insets,
                onCodeChange = ManualEntryCodeHandler(viewModel),
                actions = actions,
                onClose = onClose,
            )
        }

        /**
         * Both bounds are inclusive and zero entries are ignored. With values [0, 5, 12], the
         * range 0..4 gives false because 0 is skipped, while 5..5 gives true. A null store, an
         * empty store or start greater than end all yield false.
         */
        @JvmStatic
        fun hasValueInRange(start: Long, end: Long): Boolean {
            val values = LongValueStore.values ?: return false
            for (value in values) {
                if (value != 0L && value >= start && value <= end) {
                    return true
                }
            }
            return false
        }

        /**
         * Hands the iterable and a runtime-built message to NullChecks.checkNotNull, then exposes
         * the iterable through IterableSource as an IterableView.
         */
        @JvmStatic
        fun fromIterable(iterable: Iterable<*>?): IterableView {
            val seed = HashSeed.value()
            NullChecks.checkNotNull(
                iterable,
                TextDecoder.decode(
                    "",
                    (seed xor 0x1748).inv().toShort(),
                    (HashSeed.value() xor 0xffffdfc7.toInt()).toShort()
                )
            )
            return IterableViews.of(IterableSource(iterable))
        }

        @JvmStatic
        fun allocationSizeOf(bitmap: Bitmap): Int {
            // check only runs the message lambda when the bitmap is recycled, so the message parts
            // are built only on that failure, and the resulting IllegalStateException carries the
            // bitmap, its size and its config.
            check(!bitmap.isRecycled) {
                // decodes the parts of the recycled bitmap message
                val saltA = (SaltSeed.value() xor 0x9d9).toShort()
                val saltB = (SaltSeed.value() xor 0x5571).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = StringCursor("")
                var prefixCount = 0
                while (prefixCursor.hasNext()) {
                    val ch = prefixCursor.next()
                    val unit = CodeUnit.of(ch)
                    val code = unit.decode(ch)
                    // Each prefix character is shifted by its index plus saltA minus saltB before
                    // re-encoding.
                    prefixCodes[prefixCount] = unit.encode(saltA + prefixCount + code - saltB)
                    prefixCount++
                }
                val builder = StringBuilder()
                    .append(String(prefixCodes, 0, prefixCount))
                    .append(bitmap)
                    .append(LabelDecoder.decode("", (SaltSeed.value() xor 0x3d3a).toShort()))
                    .append(bitmap.width)
                    .append(MessageDecoder.decode("", (ChecksumSeed.value() xor 0x47a7).toShort()))
                    .append(bitmap.height)
                val offsetA = (OffsetSeed.value() xor 0x2e60).toShort()
                val offsetB = (OffsetSeed.value() xor 0x4fa).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = StringCursor("")
                var suffixCount = 0
                while (suffixCursor.hasNext()) {
                    val ch = suffixCursor.next()
                    val unit = CodeUnit.of(ch)
                    // Infix xor binds looser than *, so the shift is (index * offsetB) xor
                    // offsetA.
                    suffixCodes[suffixCount] =
                        unit.encode(unit.decode(ch) - (suffixCount * offsetB xor offsetA.toInt()))
                    suffixCount++
                }
                builder.append(String(suffixCodes, 0, suffixCount))
                    .append(bitmap.config)
                    .toString()
            }
            // Prefers the platform's reported allocation size and estimates from dimensions only
            // if reading it throws.
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // The estimate is width times height times bytes per pixel: a 100 by 50 RGB_565
                // bitmap gives 5000 * 2 = 10000 bytes.
                val pixelCount = bitmap.width * bitmap.height
                val config = bitmap.config
                // Configs not matched here, including ARGB_8888, fall through to 4 bytes per
                // pixel.
                val bytesPerPixel = if (config == Bitmap.Config.ALPHA_8) {
                    1
                } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                    2
                } else if (config == Bitmap.Config.RGBA_F16) {
                    8
                } else {
                    4
                }
                bytesPerPixel * pixelCount
            }
        }

        /**
         * Matches the query against, in order, the event's value description, the reading
         * formatted in the user's unit and the extra text, returning on the first hit.
         */
        @JvmStatic
        suspend fun matchesQuery(
            event: DisplayableEvent.BloodGlucoseDisplayableEvent,
            query: String,
            extraText: String,
            getUOMUseCase: GetUOMUseCase,
            ignoreCase: Boolean,
        ): Boolean {
            val valueDescription = event.valueDescription
            // String.contains with an empty query is true, so any event with a non-null
            // description matches an empty query here.
            if (valueDescription != null && valueDescription.contains(query, ignoreCase)) {
                return true
            }
            val formatter = GlucoseValueFormatter
            val mgdl = Mgdl(event.bloodGlucoseReading.toUInt())
            // The unit preference is fetched only when the description did not match, so that
            // suspend call is skipped on an early hit.
            val unitPreference: Boolean = getUOMUseCase.invoke()
            // The reading is formatted from mg/dL according to the preference flag; extraText is
            // checked only if the formatted value does not match.
            return formatter.format(mgdl, unitPreference).contains(query, ignoreCase) ||
                extraText.contains(query, ignoreCase)
        }

        /**
         * Builds four fresh sample entries on every composition and renders them with the shared
         * item content slot and an empty Modifier.
         */
        @JvmStatic
        @Composable
        fun createSheet() {
            val items = ArrayList<Any>(4)
            for (index in 0 until 4) {
                items.add(SampleEntryFactory.create())
            }
            EntryList(items, EntryListSlots.itemContent, Modifier)
        }

        /**
         * Each of the four segments is passed to NullChecks.checkNotNull with its own message, and
         * these messages are built on every call even when all segments are non-null. settings is
         * not checked and goes straight to SettingsResolver.resolve.
         */
        @JvmStatic
        fun groupOf(
            first: Segment?,
            second: Segment?,
            third: Segment?,
            fourth: Segment?,
            settings: SegmentSettings?
        ): SegmentGroup {
            NullChecks.checkNotNull(first, NoteDecoder.decode("", (ShiftSeed.value() xor 0x1f26).toShort()))

            val keySeed = (KeySeed.value() xor 0x7318).toShort()
            val secondCodes = IntArray("".length)
            val secondCursor = StringCursor("")
            var secondCount = 0
            while (secondCursor.hasNext()) {
                val ch = secondCursor.next()
                val unit = CodeUnit.of(ch)
                // The per-character shift is keySeed xor index, so it changes with position rather
                // than staying constant.
                secondCodes[secondCount] = unit.encode(unit.decode(ch) - (keySeed.toInt() xor secondCount))
                secondCount++
            }
            NullChecks.checkNotNull(second, String(secondCodes, 0, secondCount))

            val checksumA = (ChecksumSeed.value() xor 0x5250).toShort()
            val checksumB = (ChecksumSeed.value() xor 0x5183).toShort()
            val thirdCodes = IntArray("".length)
            val thirdCursor = StringCursor("")
            var thirdCount = 0
            while (thirdCursor.hasNext()) {
                val ch = thirdCursor.next()
                val unit = CodeUnit.of(ch)
                // Subtracts checksumA plus the index, then checksumB, from each character code.
                thirdCodes[thirdCount] = unit.encode(unit.decode(ch) - (checksumA + thirdCount) - checksumB)
                thirdCount++
            }
            NullChecks.checkNotNull(third, String(thirdCodes, 0, thirdCount))

            NullChecks.checkNotNull(fourth, PhraseDecoder.decode("", (OffsetSeed.value() xor 0x4fee).toShort()))
            // Segments are passed in their parameter order after the resolved settings and the
            // default group, so swapping arguments changes the built group.
            return SegmentGroupBuilder.build(
                SettingsResolver.resolve(settings),
                SegmentGroup.defaultGroup(),
                first,
                second,
                third,
                fourth
            )
        }
    }
}
