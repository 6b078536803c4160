/*
 * Routes a remote result callback to a host and supplies Compose pieces for an event settings
 * screen. When the host has a handler, onCallback passes the result code and bundle to it through
 * a one-argument method found by reflection. When it has no handler, onCallback calls the host's
 * discovered-devices method directly. The companion holds a composable that lays out a title, two
 * switch cards, a footer and an optional third card from connection strings and cache settings. It
 * also holds small helpers for event times, painters, caches and a fixed-size sample history.
 */
package app.ui

import android.os.Bundle

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexCardWithSwitch
import com.fendaria.appco.dexpolarisui.widget.DexSectionFooter
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Receives callbacks as a RemoteStub subclass and routes each one to the host passed at
 * construction.
 */
class EventSettingsHost(val host: CallbackReceiver) : RemoteStub() {

    override fun onCallback(resultCode: Int, resultData: Bundle?) {
        // Reads host.handler once into a local, so the null check and the later invoke use the
        // same instance even if the property changes in between.
        val local = host.handler
        if (local != null) {
            // Hands the result over to the host's handler through reflection.
            val callback = ResultBundleCallback(host, resultCode, resultData)
            // Nothing here catches lookup failures, so a class, parameter type or method that
            // cannot be found propagates out of onCallback.
            val handlerClass = Class.forName(
                TextDecoder.decodePair(
                    "",
                    (CallbackKey.key() xor 0x56c3).toShort(),
                    (CallbackKey.key() xor 0x28d6).toShort(),
                ),
            )
            // toShort keeps only the low 16 bits of the xor; for example, a key() of 0x1234 gives
            // 0x12DB.
            val parameterKey = (CallbackKey.key() xor 0xef).toShort()
            val parameterReader = CodePointReader("")
            // The array is sized by UTF-16 length, which is never less than the code point count,
            // so every write below fits; parameterLength records how many slots are filled.
            val parameterName = IntArray("".length)
            var parameterLength = 0
            while (parameterReader.hasNext()) {
                val codePoint = parameterReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted down by the key plus its position, so position 3
                // subtracts key + 3; the shift is applied between that code point's codec.decode
                // and codec.encode.
                parameterName[parameterLength] =
                    codec.encode(codec.decode(codePoint) - (parameterKey + parameterLength))
                parameterLength++
            }
            // Only the filled slots form the class name; getMethod then needs a public method
            // taking exactly that one parameter type.
            val parameterTypes = arrayOf<Class<*>>(Class.forName(String(parameterName, 0, parameterLength)))
            val method: Method = handlerClass.getMethod(
                SymbolDecoder.decodePair(
                    "",
                    (MethodKey.key() xor 0x3cd1).toShort(),
                    (MethodKey.key() xor 0x3087).toShort(),
                ),
                *parameterTypes,
            )
            try {
                method.isAccessible = true
                // The handler is the receiver and the newly built ResultBundleCallback is the only
                // argument.
                method.invoke(local, callback)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper so callers see the handler's own exception; a
                // null cause becomes a NullPointerException through !!.
                throw e.cause!!
            }
        } else {
            // With no handler, the result goes straight to the host without any reflection.
            host.onDiscoveredDevicesChanged(resultCode, resultData)
        }
    }

    companion object {

        @Composable
        fun StatusContent(
            connection: ConnectionStrings,
            graphOptions: GraphDisplayOptions,
            settings: CachePolicy4,
            onFirst: (Boolean) -> Unit,
            onSecond: (Boolean) -> Unit,
            onThird: (Boolean) -> Unit,
        ) {
            // The footnote tag adds twice the key plus the position to each code point; position 2
            // adds 2 * key + 2. The result tags the title text.
            val footnoteKey = (FootnoteKey.key() xor 0x53e7).toShort()
            val footnoteReader = CodePointReader("")
            val footnoteTag = IntArray("".length)
            var footnoteLength = 0
            while (footnoteReader.hasNext()) {
                val codePoint = footnoteReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                footnoteTag[footnoteLength] =
                    codec.encode(footnoteKey + footnoteKey + footnoteLength + codec.decode(codePoint))
                footnoteLength++
            }

            DexText(
                text = connection.titleText(),
                modifier = Modifier.padding(
                    start = DexPolarisUITheme.spacing.large,
                    top = DexPolarisUITheme.spacing.large,
                    bottom = DexPolarisUITheme.spacing.large,
                ),
                style = DexPolarisUITheme.typography.footnote3.regular.textSecondary,
                testTag = String(footnoteTag, 0, footnoteLength),
            )

            // The first card's tag adds offset, shift and position to each code point.
            val firstOffset = (FirstSwitchKey.key() xor 0x1a05).toShort()
            val firstShift = (FirstSwitchKey.key() xor 0x2169).toShort()
            val firstReader = CodePointReader("")
            val firstTag = IntArray("".length)
            var firstLength = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                firstTag[firstLength] =
                    codec.encode(firstOffset + firstLength + codec.decode(codePoint) + firstShift)
                firstLength++
            }

            // The switch shows settings.persistent(). The remembered lambda is rebuilt only when
            // onFirst or settings change, so recomposition otherwise keeps the same callback
            // instance. The lambda ignores the Boolean the switch supplies and calls onFirst with
            // settings.logging().
            DexCardWithSwitch(
                text = connection.subtitleText(),
                modifier = Modifier.padding(
                    start = DexPolarisUITheme.spacing.large,
                    end = DexPolarisUITheme.spacing.large,
                ),
                checked = settings.persistent(),
                testTag = String(firstTag, 0, firstLength),
                onCheckedChanged = remember(onFirst, settings) {
                    { onFirst(settings.logging()) }
                },
            )

            // The footer tag comes from TagDecoder with its own key, unlike the loop-built tags
            // around it.
            DexSectionFooter(
                text = connection.footerText(),
                padding = DexPolarisUITheme.spacing.large,
                testTag = TagDecoder.decode("", (FooterKey.key() xor 0x7f75).toShort()),
            )

            val secondKey = (SecondSwitchKey.key() xor 0x7187).toShort()
            val secondReader = CodePointReader("")
            val secondTag = IntArray("".length)
            var secondLength = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // The table is read cyclically: with a four-entry table, position 5 uses entry 1.
                // Each code point then loses the table value xor (key + position).
                val tableValue = KeyTable.values[secondLength % KeyTable.values.size]
                secondTag[secondLength] =
                    codec.encode(codec.decode(codePoint) - (tableValue.toInt() xor (secondKey + secondLength)))
                secondLength++
            }

            // Shows settings.expiration(); its remembered lambda is keyed on onSecond and settings
            // and passes settings.logging().
            DexCardWithSwitch(
                text = connection.accentText(),
                modifier = Modifier.padding(
                    start = DexPolarisUITheme.spacing.large,
                    end = DexPolarisUITheme.spacing.large,
                ),
                checked = settings.expiration(),
                testTag = String(secondTag, 0, secondLength),
                onCheckedChanged = remember(onSecond, settings) {
                    { onSecond(settings.logging()) }
                },
            )

            // The third card appears only when graphOptions.showFirst is true, and it is checked
            // only when both persistent() and logging() hold.
            if (graphOptions.showFirst) {
                val thirdBase = (ThirdSwitchKey.key() xor 0x3f55).toShort()
                val thirdStep = (ThirdSwitchKey.key() xor 0xe6b).toShort()
                val thirdReader = CodePointReader("")
                val thirdTag = IntArray("".length)
                var thirdLength = 0
                while (thirdReader.hasNext()) {
                    val codePoint = thirdReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val tableValue = KeyTable.values[thirdLength % KeyTable.values.size]
                    // The offset grows by thirdStep per position on top of twice thirdBase before
                    // the table xor, and it is added to the code point rather than subtracted.
                    val mixed = tableValue.toInt() xor (thirdBase + thirdBase + thirdLength * thirdStep)
                    thirdTag[thirdLength] = codec.encode(mixed + codec.decode(codePoint))
                    thirdLength++
                }

                DexCardWithSwitch(
                    text = connection.caption(),
                    modifier = Modifier.padding(
                        start = DexPolarisUITheme.spacing.large,
                        end = DexPolarisUITheme.spacing.large,
                    ),
                    checked = settings.persistent() && settings.logging(),
                    testTag = String(thirdTag, 0, thirdLength),
                    iconRes = CardsSelector20,
                    onCheckedChanged = remember(settings, onThird) {
                        { onThird(settings.persistent()) }
                    },
                )
            }
        }

        /**
         * Always yields a failure wrapping a SensorException built from the source; there is no
         * success path.
         */
        fun outcomeOf(source: SourceParam): Outcome =
            FailureResult(SensorException(source))

        /**
         * Returns the empty-title string resource when no time value is present and null
         * otherwise.
         */
        @Composable
        fun resolveLabel(timeValue: TimeValueSource?): String? =
            if (timeValue == null) {
                stringResId(EmptyTitleResId)
            } else {
                null
            }

        /**
         * Delegates to rememberPainter with the source and loader.
         */
        @Composable
        fun rememberSourcePainter(
            source: ImageSource,
            loader: ImageLoader,
            content: @Composable () -> Unit,
        ): ImagePainter =
            rememberPainter(source, loader)

        /**
         * Same delegation for an arbitrary model, which may be null.
         */
        @Composable
        fun rememberModelPainter(model: Any?, loader: ImageLoader): ImagePainter =
            rememberPainter(model, loader)

        /**
         * The four listed event kinds use their own start or event timestamp, and any other kind
         * uses recordCreationTime. A null receiver or a null creation time yields 0L.
         */
        val DisplayableEvent?.eventTimeOf: Long
            get() = when (this) {
                is DisplayableEvent.NutritionDisplayableEvent -> startTime.epochTime
                is DisplayableEvent.MedicationDisplayableEvent -> medicationEventTime.epochTime
                is DisplayableEvent.WorkoutActivityDisplayableEvent -> startTime.epochTime
                is DisplayableEvent.FastingGlucoseDisplayableEvent -> eventTime.epochTime
                else -> this?.recordCreationTime?.epochTime ?: 0L
            }

        @JvmField
        var LONG_MASK: Long = 163080509307634843L
        @JvmField
        var INT_MASK: Long = 3520831347801429610L
        @JvmField
        var BITS_PER_BYTE: Int = 8
        @JvmField
        var INT_NIBBLE_MASK: Long = 3366976432059579510L
        @JvmField
        var seedA: Long = -674404550052917487L
        @JvmField
        var seedB: Long = -2311252482644620661L
        @JvmField
        var seedC: Long = -1185974347409665484L
        @JvmField
        var seedD: Long = 8589540077390120676L
        @JvmField
        var seedE: Long = -7370244972039324525L
        @JvmField
        var seedF: Long = 8708641127342403073L
        @JvmField
        var seedG: Long = 8571289934935992137L
        @JvmField
        var seedH: Long = -4945028590049415624L
        @JvmField
        var seedL: Double = 1e-9

        /**
         * Each call creates a new ReplayBuffer of the given capacity inside a new TimedCache, so
         * caches never share a buffer.
         */
        fun newCache(capacity: Int): TimedCache<ReplayBuffer<Any>> =
            TimedCache(ReplayBuffer(capacity))

        // Moves every sample one slot up and stores the newest one at index 0.
        fun pushSample(ds: DoubleArray, d: Double) {
            // Walking downward copies each slot before it is overwritten; [1, 2, 3] with 9 becomes
            // [9, 1, 2], dropping the oldest value. With an empty array, ds[0] throws.
            for (p in ds.size - 1 downTo 1) {
                ds[p] = ds[p - 1]
            }
            ds[0] = d
        }
    }
}
