/*
 * Adapts a twelve-parameter function into a function of a service locator and a parameters holder,
 * so it can be invoked with only a scope. Each call makes twelve separate lookups, one per
 * parameter, and hands the results to block in order.
 */
package app.ui

// Resolves each of the twelve arguments from the scope and passes them to [block].
class Function12Adapter2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R>(@JvmField val block: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12) -> R) : (ServiceLocator, ParametersHolder) -> R {
    override fun invoke(scope: ServiceLocator, parameters: ParametersHolder): R {
        // Every lookup asks for Any with null for the other two arguments, and the casts to the
        // type parameters are unchecked at runtime because of erasure.
        return block(scope.getOrCreate(Any::class, null, null) as P1, scope.getOrCreate(Any::class, null, null) as P2, scope.getOrCreate(Any::class, null, null) as P3, scope.getOrCreate(Any::class, null, null) as P4, scope.getOrCreate(Any::class, null, null) as P5, scope.getOrCreate(Any::class, null, null) as P6, scope.getOrCreate(Any::class, null, null) as P7, scope.getOrCreate(Any::class, null, null) as P8, scope.getOrCreate(Any::class, null, null) as P9, scope.getOrCreate(Any::class, null, null) as P10, scope.getOrCreate(Any::class, null, null) as P11, scope.getOrCreate(Any::class, null, null) as P12)
    }
}
