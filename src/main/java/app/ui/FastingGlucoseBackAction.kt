/*
 * Wraps a fasting glucose view model as a zero-argument callable whose invocation logs a
 * back-button click with that screen's name.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class FastingGlucoseBackAction(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    AddEditFastingGlucoseViewModel::class.java,
    ComposeHelpers.decryptString("", SeedSource.current().let { seed -> ((seed or -5441) and (seed.inv() or (-5441).inv())).toShort() }),
    CountryOfResidenceScreen.decode("", (PcgRandom.getSeedInt() xor 0x73e7).toShort(), PcgRandom.getSeedInt().let { seed -> ((31283.inv() and seed) or (seed.inv() and 0x7a33)).toShort() }),
    0
), Function0<Any?> {
    override fun invoke() {
        (receiver as AddEditFastingGlucoseViewModel).bulkDataLogger.logBackButtonClicked(FastingGlucoseScreenName().screenName)
    }
}
