/*
 * Resolves dependencies for an Android component through a Koin container. inject wraps get in a
 * lazy value, so the lookup waits until first access. get resolves the reified type T with an
 * optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

fun getKoin(receiver: ComponentCallbacks): KoinContainer {
    // A receiver that implements KoinComponent supplies its own container, and any other receiver
    // falls back to the one held by KoinContextHolder.
    return if (receiver is KoinComponent) receiver.getKoin() else KoinContextHolder.get()
}

inline fun <reified T : Any> inject(
    receiver: ComponentCallbacks,
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    parameters: (() -> ParametersHolder?)? = null
): Lazy<T> {
    return lazy(mode) { get<T>(receiver, qualifier, parameters) }
}

inline fun <reified T : Any> get(
    receiver: ComponentCallbacks,
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder?)? = null
): T {
    return getKoinScope(receiver).get(T::class, qualifier, parameters)
}
