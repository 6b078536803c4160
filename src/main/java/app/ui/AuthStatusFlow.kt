package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The signed-in statuses of an auth status flow (the others pass by): what the welcome screen greets. */
class AuthStatusFlow(private val upstream: Flow<AuthStatus?>) : Flow<AuthStatus.Authenticated> {
    override suspend fun collect(collector: FlowCollector<AuthStatus.Authenticated>) {
        upstream.collect { status ->
            if (status is AuthStatus.Authenticated) collector.emit(status)
        }
    }
}
