/*
 * Function object bound to an AddEditInsulinViewModel receiver that forwards each string it
 * receives to the receiver's bulkDataLogger as a button click.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ButtonClickLogger(viewModel: Any?) : FunctionReferenceImpl(1, viewModel, AddEditInsulinViewModel::class.java, StringDecoder.decode("", referenceNameKey()), "", 0), (String) -> Any?{

    /**
     * The receiver is cast, so any other receiver type throws ClassCastException.
     */
    override fun invoke(p1: String) {
        (this.receiver as AddEditInsulinViewModel).bulkDataLogger.logButtonClicked(p1, "")
    }
}

// Key used to decode the reference's encoded name.
private fun referenceNameKey(): Short {
    val seed = KeySeed.value()
    // Bitwise XNOR of the seed with 0x559D, truncated to 16 bits.
    return (0x559D and seed or (seed.inv() and 0x559D.inv())).toShort()
}
