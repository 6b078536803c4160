/*
 * Supplies shared Compose and view helpers for chart and onboarding screens. They cover theming
 * previews, a labeled icon row, layout inflation with binding, alert-sound parsing, chart style
 * selection for events and insulin types, and one navigation destination. Everything callable sits
 * in the companion object with @JvmStatic, so Java code can call it statically without an
 * instance. Functions marked @Composable read DexPolarisUITheme or string resources, so they only
 * work while a composition is running. The companion's numeric fields are public and mutable, so
 * every reader sees whatever value was last assigned.
 */
package app.ui

import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.CapsuleStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarkerStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EventStyleFactory
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class ScreenComposables4(
    @JvmField val text: String?,
    @JvmField val extras: Bundle?,
    @JvmField val resultReceiver: ResultReceiver?
) {
    public companion object {
        /**
         * Every value in this group is a mutable static field, so any caller can reassign it for
         * the whole process.
         */
        @JvmField
        var tinyEpsilon: Double = 1e-11

        @JvmField
        var dateSeed: Long = 20130206L

        @JvmField
        var unitStep: Int = 1

        @JvmField
        var doubleStep: Int = 2

        @JvmField
        var mixSeed: Long = -4403180040475402120L

        @JvmField
        var byteWidth: Int = 8

        @JvmField
        var smallEpsilon: Double = 1e-06

        @JvmField
        var hashSeed: Long = -4592979584110982903L

        @JvmField
        var shiftSeed: Long = 4109457741734051389L

        @JvmField
        var rotateSeed: Long = 2587302975077663557L

        @JvmField
        var foldSeed: Long = -5467847744262967226L

        @JvmStatic
        @Composable
        public fun PreviewTheme() {
            // Wrapping the preview content in the theme lets the composables inside it read
            // DexPolarisUITheme values.
            DexPolarisUITheme(content = ComposableSingletons54.instance.previewContent())
        }

        @JvmStatic
        @Composable
        public fun IconWithLabel() {
            // Centers the icon and the label on the same vertical line.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The content description is decoded with a key made from the runtime seed and a
                // constant, so it is only known once this runs.
                Image(
                    painterResource(ResourceIds106.labelIcon),
                    StringDecoder.decode("", (SeedProvider.seedInt() xor 0x59f9).toShort()),
                    Modifier.size(32.dp)
                )
                // The label is resolved from resources in the current configuration, so it follows
                // the device locale.
                val labelText: String = stringResource(ResourceIds79.labelText)
                val textStyle: TextStyle = DexPolarisUITheme.typography.title3.regular.textPrimary
                // Decodes the text's tag from the shared key table
                val firstKey: Short = (SeedProvider.seedInt() xor 0x625b).toShort()
                // Both keys come from the same seed, each XORed with a different constant.
                val secondKey: Short = (SeedProvider.seedInt() xor 0x7d7b).toShort()
                // One slot per UTF-16 char is enough, because a string never has more code points
                // than chars, so index stays within bounds.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint: Int = reader.next()
                    val codec: GlyphCodec = GlyphCodec.of(codePoint)
                    val code: Int = codec.toCode(codePoint)
                    // The table key cycles with the index, so the table must not be empty, since a
                    // modulo by zero size throws ArithmeticException.
                    val key: Short = KeyTable.keys[index % KeyTable.keys.size]
                    // The Short keys are promoted to Int before the arithmetic, so there is no
                    // Short overflow; for example firstKey 3, secondKey 5 and index 2 give 3 + 3 +
                    // 10 = 16.
                    val mixed: Int = firstKey + firstKey + index * secondKey
                    // The mixed value is XORed with the table key and added to the char's code,
                    // and the codec then turns the sum back into a code point.
                    codes[index] = codec.fromCode((mixed xor key.toInt()) + code)
                    index++
                }
                // String(codes, 0, index) takes only the filled slots, which drops any unused tail
                // left by surrogate pairs.
                DexText(
                    text = labelText,
                    modifier = Modifier.padding(start = 8.dp),
                    textAlign = TextAlign.Center,
                    style = textStyle,
                    testTag = String(codes, 0, index)
                )
            }
        }

        @JvmStatic
        public fun inflateComposeView(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToRoot: Boolean
        ): ComposeViewBinding {
            // Inflating with attachToRoot false still applies the parent's layout params, and the
            // view is then added by hand only when asked.
            val inflate: View = inflater.inflate(ResourceIds53.composeViewLayout, parent, false)
            if (attachToRoot) {
                // If attachToRoot is true and parent is null, this throws NullPointerException.
                parent!!.addView(inflate)
            }
            return ComposeViewBinder.bind(inflate)
        }

        @JvmStatic
        public fun parseAlertSound(alertSound: String): AlertSound {
            // valueOf matches the constant name exactly, including case, and throws
            // IllegalArgumentException for any other string.
            return AlertSound.valueOf(alertSound)
        }

        @JvmStatic
        @Composable
        public fun eventStyle(event: DisplayableEvent): EventStyle {
            // The checks run in order and the first matching subtype wins; sleep and workout are
            // drawn as medium-opacity bands, and the other matched types are capsules with no
            // opacity argument.
            val eventStyle: EventStyle
            if (event is DisplayableEvent.SleepDisplayableEvent) {
                eventStyle = EventStyle(
                    displayType = EventDisplayType.Band,
                    color = DexPolarisUITheme.colorScheme.eventsDefault,
                    opacity = DexPolarisUITheme.opacity.medium,
                    iconRes = ResourceIds2.sleepIcon,
                    capsuleStyle = CapsuleStyle.Circle,
                    showLabel = false
                )
            } else if (event is DisplayableEvent.WorkoutActivityDisplayableEvent) {
                eventStyle = EventStyle(
                    displayType = EventDisplayType.Band,
                    color = DexPolarisUITheme.colorScheme.eventsDefault,
                    opacity = DexPolarisUITheme.opacity.medium,
                    iconRes = ResourceIds2.workoutIcon,
                    capsuleStyle = CapsuleStyle.Circle,
                    showLabel = false
                )
            } else if (event is DisplayableEvent.NoteDisplayableEvent) {
                eventStyle = EventStyle(
                    displayType = EventDisplayType.Capsule,
                    color = DexPolarisUITheme.colorScheme.eventsDefault,
                    iconRes = ResourceIds2.noteIcon,
                    capsuleStyle = CapsuleStyle.Circle,
                    showLabel = false
                )
            } else if (event is DisplayableEvent.NutritionDisplayableEvent) {
                eventStyle = EventStyle(
                    displayType = EventDisplayType.Capsule,
                    color = DexPolarisUITheme.colorScheme.eventsDefault,
                    iconRes = ResourceIds2.nutritionIcon,
                    capsuleStyle = CapsuleStyle.Circle,
                    showLabel = false
                )
            } else if (event is DisplayableEvent.MedicationDisplayableEvent) {
                eventStyle = EventStyle(
                    displayType = EventDisplayType.Capsule,
                    color = DexPolarisUITheme.colorScheme.eventsDefault,
                    iconRes = ResourceIds2.medicationIcon,
                    capsuleStyle = CapsuleStyle.Circle,
                    showLabel = false
                )
            } else {
                val eventsDefault: Color = DexPolarisUITheme.colorScheme.eventsDefault
                // Any other event type looks up its icon, and a null result becomes resource id 0.
                val eventIcon: Int? = EventIconResolver.getEventIcon(event)
                eventStyle = EventStyle(
                    displayType = EventDisplayType.Capsule,
                    color = eventsDefault,
                    iconRes = eventIcon ?: 0,
                    capsuleStyle = CapsuleStyle.Circle,
                    showLabel = false
                )
            }
            return eventStyle
        }

        @JvmStatic
        @Composable
        public fun insulinStyle(type: InsulinActionType): EventStyle {
            // The when covers every enum constant with no else, so adding a constant breaks
            // compilation until it is mapped here; UNKNOWN reuses the long-acting style.
            return when (type) {
                InsulinActionType.FAST_ACTING -> EventStyleFactory.fastActingStyle
                InsulinActionType.LONG_ACTING -> EventStyleFactory.longActingStyle
                InsulinActionType.PREMIX -> EventStyleFactory.premixStyle
                InsulinActionType.UNKNOWN -> EventStyleFactory.longActingStyle
            }
        }

        @JvmStatic
        @Composable
        public fun plotMarkerStyle(): PlotMarkerStyle {
            // The arguments are positional, so their order must match the PlotMarkerStyle
            // constructor.
            return PlotMarkerStyle(
                Color.White,
                DexPolarisUITheme.colorScheme.borderPrimaryVariant1,
                Color.DarkGray
            )
        }

        @JvmStatic
        public fun NavGraphBuilder.addCountryOfResidence(onPrecisionTipsCtaClicked: () -> Unit) {
            // Registers the destination under its type-safe route and passes the CTA callback
            // straight to the screen.
            composable<NavRoutes.CountryOfResidence> {
                CountryOfResidenceScreen(onPrecisionTipsCtaClicked)
            }
        }
    }
}
