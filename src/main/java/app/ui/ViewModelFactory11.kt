/*
 * Adapts a thirteen-parameter view model constructor into a (ServiceLocator, ArgumentList) factory
 * by resolving each parameter from the locator.
 */
package app.ui

import androidx.lifecycle.ViewModel

@MarkerAnnotation
class ViewModelFactory11(
  val factory: (
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?
  ) -> ViewModel
) : (ServiceLocator, ArgumentList) -> Any {
  override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Any {
    // All thirteen lookups request Any::class with null second and third arguments, so position
    // alone decides which dependency fills which factory parameter, and the argument list is never
    // read.
    val dep1 = serviceLocator.resolve(Any::class, null, null)
    val dep2 = serviceLocator.resolve(Any::class, null, null)
    val dep3 = serviceLocator.resolve(Any::class, null, null)
    val dep4 = serviceLocator.resolve(Any::class, null, null)
    val dep5 = serviceLocator.resolve(Any::class, null, null)
    val dep6 = serviceLocator.resolve(Any::class, null, null)
    val dep7 = serviceLocator.resolve(Any::class, null, null)
    val dep8 = serviceLocator.resolve(Any::class, null, null)
    val dep9 = serviceLocator.resolve(Any::class, null, null)
    val dep10 = serviceLocator.resolve(Any::class, null, null)
    val dep11 = serviceLocator.resolve(Any::class, null, null)
    val dep12 = serviceLocator.resolve(Any::class, null, null)
    val dep13 = serviceLocator.resolve(Any::class, null, null)
    // Dependencies are passed in resolution order, so reordering the lines above changes which
    // value each constructor parameter receives.
    return factory.invoke(
  dep1, dep2, dep3, dep4, dep5, dep6, dep7, dep8, dep9, dep10, dep11, dep12, dep13)
  }
}
