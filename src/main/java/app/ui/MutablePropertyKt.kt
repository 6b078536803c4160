/*
 * Extension helpers that set a mutable property to the service registered for its reified type.
 * The service is looked up in the current session's container, in a given container, or in a given
 * service locator.
 */
package app.ui

import kotlin.reflect.KMutableProperty0

// Sets the property from the service locator of the session's container
inline fun <reified T : Any> KMutableProperty0<T>.inject() {
    val container = SessionHolder.session.lockedContainer
    val serviceLocator = container.scope.serviceLocator
    this.set(serviceLocator.get(T::class))
}

inline fun <reified T : Any> KMutableProperty0<T>.inject(container: KoinContainer) {
    this.set(container.scope.serviceLocator.get(T::class))
}

inline fun <reified T : Any> KMutableProperty0<T>.inject(serviceLocator: ServiceLocator) {
    this.set(serviceLocator.get(T::class))
}
