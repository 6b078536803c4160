/*
 * Builds a ViewModel by resolving seventeen values from a ServiceLocator and handing them, in a
 * fixed order, to a stored seventeen-argument factory. invoke does the resolving and makes one
 * factory call; call is an untyped entry point that casts its positional parameters and forwards
 * them to invoke. The factory is the only state, and it is set once in the constructor.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function17
import kotlin.jvm.functions.Function2

/**
 * Implements Function2, so an instance can be passed wherever a (ServiceLocator, ArgumentList) ->
 * ViewModel function is expected.
 */
class ViewModelCreator2(val factory: Function17<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>) : Function2<ServiceLocator, ArgumentList, ViewModel> {
  public override fun invoke(serviceLocator: ServiceLocator, arguments: ArgumentList): ViewModel {
    val fact = factory
    // Each constructor argument is resolved in order, without qualifier or parameters
    val dependency1: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency2: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency3: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency4: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency5: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency6: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency7: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency8: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency9: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency10: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency11: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency12: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency13: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency14: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency15: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency16: Any? = serviceLocator.resolve(Any::class, null, null)
    val dependency17: Any? = serviceLocator.resolve(Any::class, null, null)
    // The factory's nth parameter gets the nth resolved value; if any resolve call throws, the
    // factory is never called.
    return fact(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12, dependency13, dependency14, dependency15, dependency16, dependency17)
  }
  
  /**
   * params[0] must be a ServiceLocator and params[1] an ArgumentList, or the cast throws
   * ClassCastException; fewer than two params throws ArrayIndexOutOfBoundsException.
   */
  public fun call(i: Int, vararg params: Any?): Any? = invoke(params[0] as ServiceLocator, params[1] as ArgumentList)
}
