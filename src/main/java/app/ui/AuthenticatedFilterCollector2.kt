/*
 * Wraps a flow collector and forwards a value only when it is an AuthStatus.Authenticated,
 * silently dropping every other emitted value.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import kotlinx.coroutines.flow.FlowCollector

class AuthenticatedFilterCollector2<T>(private val delegate: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is AuthStatus.Authenticated) {
            delegate.emit(value)
        }
    }
}
