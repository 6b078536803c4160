/*
 * Builds a ViewModel by resolving fifteen values from a ServiceLocator and passing them, in order,
 * to a fifteen-argument factory function.
 */
package app.ui

import androidx.lifecycle.ViewModel

/**
 * Every factory parameter is typed Any?, so argument types are not checked at compile time.
 */
class ViewModelFactory23(val factory: (Any?,Any?,Any?,Any?,Any?,Any?,Any?,Any?,Any?,Any?,Any?,Any?,Any?,Any?,Any?)->ViewModel):((ServiceLocator,ArgumentList)->ViewModel) {
    /**
     * Each of the fifteen lookups passes Any::class and two nulls, so every argument is whatever
     * the locator returns for that one request.
     */
    override fun invoke(ctx:ServiceLocator, args: ArgumentList) : ViewModel = factory(
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) ,
            ctx.get(Any::class, null, null) 
    )
}
