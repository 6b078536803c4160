/*
 * Adapts a five-argument function into a DependencyScope factory. Each call resolves five values
 * from the scope, all requested as Any with no qualifiers, ignores paramSet, and passes them in
 * order.
 */
package app.ui

internal class Function5Adapter(private val function: Function5<Any?, Any?, Any?, Any?, Any?, Any?>) :
    Function2<DependencyScope, InjectionParameters, Any?> {

  override fun invoke(factory: DependencyScope, paramSet: InjectionParameters): Any? {
    return function.invoke(
        factory.resolve(Any::class, null, null),
        factory.resolve(Any::class, null, null),
        factory.resolve(Any::class, null, null),
        factory.resolve(Any::class, null, null),
        factory.resolve(Any::class, null, null),
    )
  }
}
