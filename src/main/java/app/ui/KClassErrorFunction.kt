package app.ui

import kotlin.reflect.KClass

/**
 * Factory that always fails with an error naming the requested class.
 */
class KClassErrorFunction(private val kClass: KClass<*>) : Function2<ServiceLocator, ArgumentList, Nothing> {
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): Nothing {
        error("" + kClass + "")
    }
}
