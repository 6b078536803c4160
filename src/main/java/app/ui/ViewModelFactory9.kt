/*
 * Adapts a 22-argument builder lambda to the two-argument form (ServiceLocator,
 * InjectionParameters) -> VM, so it can be used wherever such a factory is expected. Construction
 * only stores the lambda. On each invoke, every argument is resolved from the ServiceLocator
 * passed to that call, in order a1 to a22. The resolved values then go to the stored block, and
 * whatever ViewModel the block builds is returned.
 */
package app.ui

import androidx.lifecycle.ViewModel

/**
 * The block receives each argument typed as Any, so any narrowing to a concrete type happens
 * inside the block and not here.
 */
class ViewModelFactory9<VM : ViewModel>(
  private val block: (
      a1: Any, a2: Any, a3: Any, a4: Any, a5: Any, a6: Any, a7: Any, a8: Any, a9: Any, a10: Any,
      a11: Any, a12: Any, a13: Any, a14: Any, a15: Any, a16: Any, a17: Any, a18: Any, a19: Any,
      a20: Any, a21: Any, a22: Any,
  ) -> VM,
) : (ServiceLocator, InjectionParameters) -> VM {
  /**
   * Kotlin evaluates call arguments left to right, so the 22 lookups run in order from a1 to a22.
   * If any lookup throws, the call stops there and the block never runs. Each invoke builds a
   * fresh set of arguments rather than reusing values from an earlier call.
   */
  override fun invoke(scope: ServiceLocator, parameters: InjectionParameters) = block(
    /* a1 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a2 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a3 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a4 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a5 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a6 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a7 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a8 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a9 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a10 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a11 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a12 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a13 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a14 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a15 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a16 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a17 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a18 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a19 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a20 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a21 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
    /* a22 = */ scope.resolveInstance<Any>(clazz = Any::class, qualifier = null, parameters = null),
  )
}
