/*
 * Boolean callback that ignores its value and passes the captured view model and mediator to
 * PhoneConflictViewModel2.observe.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

class MediatorDispatchLambda(
    private  val `this$0`: PhoneConflictViewModel2,
    private  val `$this_mediatorDispatch`: MediatorLiveData<*>,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        PhoneConflictViewModel2.observe(`this$0`, `$this_mediatorDispatch`)
    }
}
