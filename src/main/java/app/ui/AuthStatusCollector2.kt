package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import kotlinx.coroutines.flow.FlowCollector

// Passes only authenticated statuses on to the downstream collector.
class AuthStatusCollector2<T>(val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is AuthStatus.Authenticated) {
            downstream.emit(value)
        }
    }
}
