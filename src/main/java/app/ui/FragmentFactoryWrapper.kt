/*
 * Adapts a fifteen-argument function that builds a Fragment into the two-argument factory shape
 * taking a ModuleContext and an ArgumentList. Each call makes a new lookup for every parameter and
 * passes the results to the wrapped function.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentFactoryWrapper(private val function: Function15<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Fragment>) : Function2<ModuleContext, ArgumentList, Any> {
    // Every constructor argument is resolved from the context; the argument list itself is not used.
    override fun invoke(moduleContext: ModuleContext, argumentList: ArgumentList): Any {
        // The function's parameters are filled in order by fifteen separate lookups, each
        // requesting Any with null for both other arguments, so the lookups cannot be told apart
        // by their arguments.
        return function.invoke(
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null),
            moduleContext.get(Any::class, null, null)
        )
    }
}
