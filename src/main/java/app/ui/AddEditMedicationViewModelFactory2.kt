/*
 * Adapts a stored eighteen-argument factory into a two-argument function of a ServiceLocator and
 * InjectionParameters that builds a ViewModel. Each call looks up every argument from the locator
 * and passes the results straight to the factory.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function18
import kotlin.jvm.functions.Function2

@MarkerAnnotation
class AddEditMedicationViewModelFactory2(val factory: Function18<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>) :
    Function2<ServiceLocator, InjectionParameters, ViewModel>{
    /**
     * Kotlin evaluates arguments left to right, so the locator is queried eighteen times in order,
     * each time with Any::class and two nulls. Each result fills the matching position of factory.
     */
    override fun invoke(p1: ServiceLocator, p2: InjectionParameters): ViewModel =


        factory(
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null)
        )

}
