/*
 * On each invoke, launches a coroutine in the given scope that runs the stored function on the
 * sender, and returns without waiting.
 */
package app.ui

import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SenderLaunchAction(private val scope: CoroutineScope, private val function: ICgmCoreEventSender.() -> Unit, private val sender: ICgmCoreEventSender) :
    () -> Unit {
    override fun invoke() {
        scope.launch { sender.function() }
    }
}
