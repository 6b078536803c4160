/*
 * Wraps a view model method as a function reference of one Int, forwarding each call to
 * onDurationSelected on the bound receiver.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

class DurationSelectedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, AddEditActivityViewModel::class.java, NameDecoder.decode("", (NameKey.value() xor 0x75ab).toShort(), (NameKey.value() xor 0xffa).toShort()), SignatureDecoder.decode("", (SignatureKey.value() xor -13434).toShort(), (SignatureKey.value() xor 0xffff8a89.toInt()).toShort()), 0), Function1<Int, Any?> {

    /**
     * The cast throws ClassCastException if the bound receiver is not an AddEditActivityViewModel.
     */
    override fun invoke(p0: Int) {
        (this.receiver as AddEditActivityViewModel).onDurationSelected(p0)
    }
}
