/*
 * Builds a Fragment by pulling thirteen values out of a ServiceLocator and passing them, in the
 * order resolved, to a stored thirteen-argument creator function; the ParametersHolder argument is
 * accepted but never read.
 */
package app.ui

import androidx.fragment.app.Fragment

/**
 * Every dependency is requested as Any::class with the same two null arguments, so each creator
 * parameter is filled purely by its argument position.
 */
@GeneratedMarker
public class FragmentFactory5(
  public val `creator`: Function13<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Fragment>,
) : Function2<ServiceLocator, ParametersHolder, Fragment> {
  // Resolves the thirteen dependencies from the scope and hands them to the creator
  override fun invoke(rootScope: ServiceLocator, it: ParametersHolder): Fragment =
      `creator`(rootScope.resolve(Any::class, null, null), rootScope.resolve(Any::class, null,
      null), rootScope.resolve(Any::class, null, null), rootScope.resolve(Any::class, null,
      null), rootScope.resolve(Any::class, null, null), rootScope.resolve(Any::class, null,
      null), rootScope.resolve(Any::class, null, null), rootScope.resolve(Any::class, null,
      null), rootScope.resolve(Any::class, null, null), rootScope.resolve(Any::class, null,
      null), rootScope.resolve(Any::class, null, null), rootScope.resolve(Any::class, null,
      null), rootScope.resolve(Any::class, null, null))
}
