/*
 * Holds the state of a suspended getAllGrantedPermissions call; resuming keeps the result and
 * calls that method again with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuación de la llamada suspendida a getAllGrantedPermissions.
 */
class PermissionsContinuation(
    private val model: ConnectionsScreenViewModel?,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var label = 0
    @JvmField
    var result: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Label 0 becomes Int.MIN_VALUE, setting only the sign bit.
        label = label or Int.MIN_VALUE
        return model!!.getAllGrantedPermissions(this)
    }
}
