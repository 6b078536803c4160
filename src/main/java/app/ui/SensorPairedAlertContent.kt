/*
 * Compose content lambda for the in-app sensor-paired alert dialog. When Compose reports unchanged
 * inputs, it skips. Otherwise it resolves a localized format string through a reflectively found
 * method on the fragment's context. It fills that string with the BLE range from the feature-flag
 * relay, given as a locale-based measurement string, and renders SensorPairedAlertScreen with the
 * result. The acknowledge action is a lambda that holds the same fragment and view.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppSensorPairedAlertDialogFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.functions.Function2

class SensorPairedAlertContent(
    @JvmField val fragment: InAppSensorPairedAlertDialogFragment,
    @JvmField val view: ComposeView
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // (changed and 11) == 2 means no parameter changed, so the group is skipped if the
        // composer allows it. For example, changed = 2 can skip, while changed = 3 gives 3 and 11
        // = 3 and recomposes.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val resourceProvider: ResourceProvider = fragment.resourceProvider

            // Resolves the text for the string id reflectively on the context
            val valueInFeet = resourceProvider.context.let {
                val stringId = StringIds.sensorPairedRangeText
                // The class and method names are decoded at runtime from constants XORed with
                // values from SeedSource and MaskSource. The method is looked up with a single
                // primitive int parameter.
                val classKey = SeedSource.getSeedInt()
                val clazz = Class.forName(
                    ClassNameDecoder.decode(
                        "",
                        (classKey xor 0x6373).toShort(),
                        (SeedSource.getSeedInt() xor 0x6626).toShort()
                    )
                )
                val maskKey = MaskSource.getMask()
                val method = clazz.getMethod(
                    MethodNameDecoder.decode(
                        "",
                        (maskKey xor 0x4C3D).toShort(),
                        (MaskSource.getMask() xor 0x69f1).toShort()
                    ),
                    Int::class.javaPrimitiveType
                )
                // Unwrapping InvocationTargetException lets the target method's own exception
                // propagate. A non-String result fails the cast with ClassCastException.
                try {
                    method.isAccessible = true
                    method.invoke(it, stringId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                } as String
            }.let {
                // The resolved text serves as the format pattern. Its single argument is the
                // measurement string for bleRangeFeet.value.
                String.format(
                    it,
                    ElectronicsUnit.ZERO.getLocaleBasedMeasurementString(
                        resourceProvider.context,
                        resourceProvider.appEnvironmentConfig,
                        resourceProvider.gcsFeatureFlagRelay.bleRangeFeet.value
                    )
                )
            }

            SensorPairedAlertScreen.render(valueInFeet, AcknowledgeSensorPairedAlertLambda(fragment, view), composer, 0)
        }
    }
}
