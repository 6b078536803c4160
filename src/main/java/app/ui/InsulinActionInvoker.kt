/*
 * Adapts an insulin action callback and a fixed action type into a no-argument function that
 * applies one to the other.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import kotlin.jvm.functions.Function0

class InsulinActionInvoker(val action: (InsulinActionType) -> Unit, val actionType: InsulinActionType) : Function0<Unit?> {

    // The operation is chosen by the code modulo a key supplied at runtime.
    private fun dispatch(i: Int, vararg args: Any?): Unit? {
        val seed = SeedHolder.seedKey()
        when (i % (seed xor 0xbe4e639f.toInt())) {
            // Only this case runs the action with the stored type; any other remainder returns
            // null without calling it.
            5814 -> {
        action.invoke(actionType)
        return Unit
            }
            else -> return null
        }
    }

    override fun invoke(): Unit? = dispatch(630360)

    fun invokeOperation(i: Int, vararg args: Any?): Any? = dispatch(i, *args)
}
