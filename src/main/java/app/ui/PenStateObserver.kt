/*
 * Reacts to each new pen state by refreshing the active-device details screen held by the
 * fragment's binding: title, subtitle, warning icon, footer and bottom padding. The view model is
 * read for the onboarding resource and the current pen, whose manufacturer and model steer the
 * text choice. Each subtitle string comes from calling, by reflection on the onboarding resource's
 * context, a method that takes one int resource id; the class and method names are rebuilt from
 * encoded literals at call time. Visibility uses the Android constants 0 (visible) and 8 (gone),
 * and the padding is a dp value converted to pixels.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Used as a plain Kotlin callback that takes a nullable state, so it can be handed wherever a
 * (PenState?) -> Unit is expected; the fragment reference is kept to reach its binding, view model
 * and context on every call.
 */
class PenStateObserver(@JvmField val fragment: G7PensActiveDeviceDetailsHostFragment) : Function1<PenState?, Unit> {
    override fun invoke(penState: PenState?) {
        // Binding and view model come through static accessors on the fragment, so this must run
        // only while the fragment's view exists.
        val binding: FragmentG7PensActiveDeviceDetailsHostBinding = G7PensActiveDeviceDetailsHostFragment.getBinding(this.fragment)
        val textView: TextView = binding.titleView
        val viewModel: G7PensActiveDeviceDetailsViewModel = G7PensActiveDeviceDetailsHostFragment.getViewModel(this.fragment)
        // A null state fails here with a NullPointerException before any view is touched.
        val state: PenState = penState!!
        val onBoardingResource: G7PenOnBoardingResource = viewModel.g7pensOnboardingResource
        val value: PenData? = viewModel.pen.value
        // The manufacturer is passed as null when the view model holds no pen, so the title can
        // still be set before a pen is known.
        textView.text = onBoardingResource.getStateDisplayedText(state, if (value != null) PenConfigAccessorsKt.getManufacturer(value) else null)

        // The view model is read again here and below; the pen value is re-read each time, so
        // manufacturer and model reflect the same source as the title.
        val viewModel2: G7PensActiveDeviceDetailsViewModel = G7PensActiveDeviceDetailsHostFragment.getViewModel(this.fragment)
        val onBoardingResource2: G7PenOnBoardingResource = viewModel2.g7pensOnboardingResource
        val pen: PenData? = viewModel2.pen.value
        val manufacturer: PenManufacturer? = if (pen != null) PenConfigAccessorsKt.getManufacturer(pen) else null
        val pen2: PenData? = viewModel2.pen.value
        val model: PenModel? = if (pen2 != null) PenConfigAccessorsKt.getModel(pen2) else null

        // Model name is only used by the Novo battery-low text, where it is substituted into a
        // format string.
        val modelName: String? = model?.value
        val displayMessage: String
        // Subtitle texts are looked up on the context reflectively, with encoded class and method names
        if (state == PenState.Recalled) {
            val context = onBoardingResource2.context
            val resId = R.string.g7pens_details_subtitle_recalled
            // Each branch picks one subtitle resource id per state and resolves the lookup method
            // by name with a single primitive int parameter.
            val targetClass = Class.forName(LiteralDecoder.decode("", (KeySeed.value() xor 0x4fb4).toShort()))
            val method: Method = targetClass.getMethod(
                LiteralUnmasker.decode("", (SaltSeed.value() xor 0x313a).toShort(), (SaltSeed.value() xor 0x2f07).toShort()),
                Int::class.javaPrimitiveType
            )
            val result: Any? = try {
                method.isAccessible = true
                // The method is invoked on the context with the resource id, and its result is
                // expected to be a String.
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                // Unwrapping the reflective wrapper rethrows the real exception thrown by the
                // lookup, so callers see the same error a direct call would give.
                throw e.cause!!
            }
            displayMessage = result as String
        } else if (state == PenState.BatteryLow) {
            // Only Novo pens get the battery-low text that embeds the model name; every other
            // manufacturer, including an unknown one, gets the alternate text.
            if (manufacturer == PenManufacturer.NOVO) {
                val context = onBoardingResource2.context
                val resId = R.string.g7pens_details_subtitle_battery_low_novo_pen
                val classKey = (KeySeed.value() xor 0x19db).toShort()
                val targetClass = Class.forName(TextDecoder.decode("", classKey, (KeySeed.value() xor 0x6db4).toShort()))
                val method: Method = targetClass.getMethod(
                    TextUnmasker.decode("", (CipherSeed.value() xor 0x3871).toShort(), (CipherSeed.value() xor 0x4654).toShort()),
                    Int::class.javaPrimitiveType
                )
                val result: Any? = try {
                    method.isAccessible = true
                    method.invoke(context, resId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val str = result as String
                // The resource is treated as a format pattern; if the model is null, a %s
                // placeholder receives the text null rather than failing.
                displayMessage = String.format(str, modelName)
            } else {
                val context = onBoardingResource2.context
                val resId = R.string.g7pens_details_subtitle_battery_low_fendaria_pen
                val key = (KeySeed.value() xor 0xe23).toShort()
                // The class name is rebuilt one code point at a time; each point is decoded,
                // shifted down by three times the key plus its position, then re-encoded, so at
                // position 2 it drops by 3*key+2.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forChar(codePoint)
                    // Adding three Short values yields an Int in Kotlin, so the shift cannot wrap
                    // at 16 bits.
                    codes[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index))
                    index++
                }
                // Only the first index entries are used, which matches the number of code points
                // read.
                val targetClass = Class.forName(String(codes, 0, index))
                val method: Method = targetClass.getMethod(
                    SymbolDecoder.decode("", (MaskSeed.value() xor 0x1efc).toShort(), (MaskSeed.value() xor 0x18de).toShort()),
                    Int::class.javaPrimitiveType
                )
                val result: Any? = try {
                    method.isAccessible = true
                    method.invoke(context, resId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                displayMessage = result as String
            }
        } else if (state == PenState.UnavailableBle) {
            val context = onBoardingResource2.context
            val resId = R.string.g7pens_details_subtitle_unavailable_ble
            val key = (CipherSeed.value() xor 0x77f4).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                // Here each code point is raised by the key XORed with its position, so at
                // position 0 it rises by the key itself and at position 1 by key^1.
                codes[index] = codec.encode((key.toInt() xor index) + codec.decode(codePoint))
                index++
            }
            val targetClass = Class.forName(String(codes, 0, index))
            val method: Method = targetClass.getMethod(
                SymbolUnmasker.decode("", (OffsetSeed.value() xor 0x6c4e).toShort()),
                Int::class.javaPrimitiveType
            )
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            displayMessage = result as String
        } else if (state == PenState.EndOfLife) {
            val context = onBoardingResource2.context
            val resId = R.string.g7pens_details_subtitle_end_of_life
            val targetClass = Class.forName(TokenDecoder.decode("", (OffsetSeed.value() xor 0x26ee).toShort()))
            val method: Method = targetClass.getMethod(
                TokenUnmasker.decode("", (KeySeed.value() xor 0x68f0).toShort()),
                Int::class.javaPrimitiveType
            )
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            displayMessage = result as String
        } else if (state == PenState.UnrecoverableError) {
            val context = onBoardingResource2.context
            val resId = R.string.g7pens_details_subtitle_unrecoverable_error
            val key = (ShiftSeed.value() xor 0x6afd).toShort()
            val offset = (ShiftSeed.value() xor 0x580a).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                // Each code point is lowered by the key plus its position and then by a fixed
                // offset, so position 3 drops by key+3+offset.
                codes[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset)
                index++
            }
            val targetClass = Class.forName(String(codes, 0, index))
            val method: Method = targetClass.getMethod(
                LabelDecoder.decode("", (SaltSeed.value() xor 0x5ec5).toShort()),
                Int::class.javaPrimitiveType
            )
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            displayMessage = result as String
        } else {
            val context = onBoardingResource2.context
            val resId = R.string.g7pens_details_subtitle_default
            val targetClass = Class.forName(
                LabelUnmasker.decode("", (MixSeed.value() xor 0x17fc).toShort(), (MixSeed.value() xor 0x7db9).toShort())
            )
            val method: Method = targetClass.getMethod(
                NameDecoder.decode("", (ShiftSeed.value() xor 0x1d7).toShort()),
                Int::class.javaPrimitiveType
            )
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            displayMessage = result as String
        }

        binding.subtitleView.text = displayMessage
        val label = binding.subtitleView
        // An empty resolved subtitle hides the label entirely instead of leaving a blank gap.
        label.visibility = if (displayMessage.length > 0) 0 else 8
        // The warning icon shows only for BatteryLow, EndOfLife and UnrecoverableError.
        val iconVisible = (state == PenState.BatteryLow || state == PenState.EndOfLife || state == PenState.UnrecoverableError)
        val icon = binding.iconView
        icon.visibility = if (iconVisible) 0 else 8
        val footer = binding.footerView
        val viewModel3: G7PensActiveDeviceDetailsViewModel = G7PensActiveDeviceDetailsHostFragment.getViewModel(this.fragment)
        val hasError = (state == PenState.EndOfLife || state == PenState.UnrecoverableError)
        val pen3: PenData? = viewModel3.pen.value
        val manufacturer3: PenManufacturer? = if (pen3 != null) PenConfigAccessorsKt.getManufacturer(pen3) else null
        // The footer appears only for Novo pens that are not in EndOfLife or UnrecoverableError;
        // with no pen the manufacturer is null and the footer stays gone.
        val footerVisible = (manufacturer3 == PenManufacturer.NOVO && !hasError)
        footer.visibility = if (footerVisible) 0 else 8

        // Convert dp to pixels
        val dp = if (iconVisible) 20 else 30
        // Bottom padding is 20 dp when the icon shows and 30 dp otherwise; the fragment's context
        // supplies the resources for the pixel conversion.
        val context: Context? = this.fragment.context
        val displayMetrics: DisplayMetrics?
        if (context != null) {
            // A class and a no-argument method on it are resolved reflectively and invoked on the
            // context to obtain its Resources.
            val targetClass = Class.forName(
                NameUnmasker.decode("", (OffsetSeed.value() xor 0x768e).toShort(), (OffsetSeed.value() xor 0x7b45).toShort())
            )
            val base = (KeySeed.value() xor 0xbda).toShort()
            val step = (KeySeed.value() xor 0x6fdb).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                // Each method-name code point is raised by base XOR (position times step), so
                // position 0 adds base unchanged and position 2 adds base^(2*step).
                codes[index] = codec.encode((base.toInt() xor (index * step)) + codec.decode(codePoint))
                index++
            }
            val method: Method = targetClass.getMethod(String(codes, 0, index))
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null Resources result leaves the display metrics null, the same outcome as a
            // missing context.
            val res = result as Resources?
            displayMetrics = res?.displayMetrics
        } else {
            displayMetrics = null
        }
        // The dp value is scaled by the display density and truncated; at density 2.75, 20 dp
        // gives 55.0 and 30 dp gives 82.5, stored as 82.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
        val container = binding.contentContainer
        // Only the bottom edge is padded; the other three sides are reset to zero on every update.
        container.setPadding(0, 0, 0, px)
    }
}
