/*
 * When invoked, launches a coroutine in the stored scope whose body is a SenderCoroutine wrapping
 * the sender and function.
 */
package app.ui

import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchWithSenderAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val sender: ICgmCoreEventSender,
    @JvmField val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = SenderCoroutine(sender, function, null))
    }
}
