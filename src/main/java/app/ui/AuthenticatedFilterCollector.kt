/*
 * Forwards a value to the wrapped FlowCollector only when it is an AuthStatus.Authenticated
 * instance, dropping every other emitted value.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import kotlinx.coroutines.flow.FlowCollector

class AuthenticatedFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is AuthStatus.Authenticated) {
            collector.emit(value)
        }
    }
}
