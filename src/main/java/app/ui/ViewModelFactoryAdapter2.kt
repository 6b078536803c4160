/*
 * Turns a three-argument generator into a scope-based factory that resolves three dependencies in
 * order, passes them to the generator, and ignores the argument list.
 */
package app.ui

class ViewModelFactoryAdapter2(
    val gen: (Any?, Any?, Any?) -> Any?
) : (Scope, ArgumentList) -> Any? {
    override fun invoke(scope: Scope, args: ArgumentList): Any? {
        val first = scope.resolve(Any::class, null, null)
        val second = scope.resolve(Any::class, null, null)
        return gen(first, second, scope.resolve(Any::class, null, null))
    }
}
