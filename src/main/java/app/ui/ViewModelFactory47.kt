/*
 * Adapts a sixteen-argument creator function into a factory that takes a ServiceLocator and an
 * ArgumentList and returns a ViewModel. Each call resolves the arguments from the locator, passes
 * them to the creator and casts the result.
 */
package app.ui

import androidx.lifecycle.ViewModel

@GeneratedMarker
class ViewModelFactory47(
    creator: Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : (ServiceLocator, ArgumentList) -> ViewModel {
  @JvmField
  val creator: Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>

  init {
    this.creator = creator
  }

  /**
   * argList is never read. Each of the sixteen lookups requests Any::class with both remaining
   * parameters null, and the lookups run left to right. If the creator returns something that is
   * not a ViewModel, the final cast throws ClassCastException.
   */
  override operator fun invoke(serviceLocator: ServiceLocator, argList: ArgumentList): ViewModel {
    // Each of the sixteen constructor arguments is resolved from the locator.
    return creator.invoke(serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null), serviceLocator.resolveService(Any::class, null, null)) as ViewModel
  }
}
