/*
 * Turns a fourteen-argument view model constructor into a factory that takes a service locator and
 * an argument list. Each constructor argument comes from its own locator lookup. The results are
 * passed in order to the wrapped function, so the lookup order matches the parameter order.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Reflection

/**
 * The wrapped function gets all fourteen values typed as Any? and returns the ViewModel directly.
 */
class ViewModelFactory26(
    @JvmField val `$factory`: Function14<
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
        Any?,
        Any?,
        ViewModel,
    >,
) : Function2<ServiceLocator, ArgumentList, ViewModel> {

    // Resolves each of the 14 constructor arguments from the locator and builds the view model.
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): ViewModel {
        // Every lookup passes the same Any class and two nulls, so the calls differ only in their
        // order.
        val objVal1 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal2 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal3 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal4 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal5 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal6 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal7 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal8 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal9 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal10 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal11 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal12 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val objVal13 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        // The fourteenth value is resolved inline. Kotlin evaluates call arguments left to right,
        // so it is still looked up last, after the thirteen locals.
        return `$factory`.invoke(
            objVal1, objVal2, objVal3, objVal4, objVal5, objVal6, objVal7,
            objVal8, objVal9, objVal10, objVal11, objVal12, objVal13,
            p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        )
    }
}
