/*
 * Handles a tap on the prime detection settings max-units cell by logging the button press and
 * then choosing the max-units destination from the current pen's manufacturer.
 */
package app.ui

import android.view.View
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsHostFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PrimeDetectionSettingsClickListener(
    private val fragment: G7PensPrimeDetectionSettingsHostFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        // The press is logged before any branching, so it is recorded even when no navigation
        // follows.
        viewModel.bulkDataLogger.buttonPress(
            ButtonAction.G7PensActiveDevicePrimeDetectionSettings,
            ButtonName.G7PensPrimeDetectionSettingsMaxUnitCell
        )
        // The pen is read once per click, and a missing pen or a missing manufacturer both lead to
        // the null branch.
        val device = viewModel.pen.value
        val manufacturer = device?.penManufacturer
        // Only Enlite and EliLilly navigate, and any manufacturer not listed here leads to no
        // navigation.
        when (manufacturer) {
            PenManufacturer.Enlite -> {
                // Enlite pens open the max-unit dialog through the ResourceProvider action.
                viewModel.navigateTo(ResourceProvider.actionFromPrimeSettingsToPrimeSettingsMaxUnitDialog)
            }

            // EliLilly pens use the action from PrimeSettingsNavigation instead.
            PenManufacturer.EliLilly -> {
                viewModel.navigateTo(
                    PrimeSettingsNavigation.maxUnitAction
                )
            }

            // With no pen or no manufacturer, no navigation happens and only local work runs.
            null -> {
                // Both strings are decoded and then discarded
                val shift = (StringKey.value() xor 0xffffa430.toInt()).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.fromCode(3 * shift + index + codec.toCode(c))
                    index++
                }
                String(codes, 0, index)

                val key = StringKey.value()
                val offset = (((-12831).inv() and key) or (key.inv() and 0x321e.inv())).toShort()
                val encodedSecond = ""
                val codesSecond = IntArray(encodedSecond.length)
                val readerSecond = CodePointReader(encodedSecond)
                var indexSecond = 0
                while (readerSecond.hasNext()) {
                    val c = readerSecond.next()
                    val codec = CharCodec.of(c)
                    codesSecond[indexSecond] = codec.fromCode(offset + indexSecond + codec.toCode(c))
                    indexSecond++
                }
                String(codesSecond, 0, indexSecond)
            }
        }
    }
}
