/*
 * Wraps a thirteen-argument function as a function of a service locator and a parameters holder,
 * and returns whatever the wrapped function returns.
 */
package app.ui

import kotlin.jvm.functions.Function13
import kotlin.jvm.functions.Function2

@GeneratedMarker
class Function13Adapter2(val block: Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>): Function2<ServiceLocator, ParametersHolder, Any?> {

  // Every argument is resolved from the locator; the parameters are not used.
  override fun invoke(p1: ServiceLocator, p2: ParametersHolder): Any? {
    val arg0 = p1
    // Thirteen separate resolve calls, each asking for Any::class with two nulls, run left to
    // right before the block is invoked.
    return this.block.invoke(arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null), arg0.resolve(Any::class, null, null))
  }
}
