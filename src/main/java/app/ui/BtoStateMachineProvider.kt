/*
 * On each call, resolves a BtoStateMachine from the container that host.resolveKoin() returns,
 * passing along the stored qualifier and extras.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.util.BtoStateMachine

class BtoStateMachineProvider(
    private val host: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val extras: (() -> Any?)?
) : () -> BtoStateMachine {
    override fun invoke(): BtoStateMachine {
        return host.resolveKoin().resolve(BtoStateMachine::class, qualifier, extras)
    }
}
