/*
 * Adapts a fourteen-argument creation function into a two-argument factory that takes a Scope and
 * a ParametersHolder, producing a ViewModel of type T. Invoking it fetches fourteen values from
 * the scope in parameter order and passes them straight to the wrapped function. The
 * ParametersHolder is never read.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function14
import kotlin.jvm.functions.Function2

@MarkerAnnotation
class ViewModelFactory14<
        P1: Any,
        P2: Any,
        P3: Any,
        P4: Any,
        P5: Any,
        P6: Any,
        P7: Any,
        P8: Any,
        P9: Any,
        P10: Any,
        P11: Any,
        P12: Any,
        P13: Any,
        P14: Any,
        T : ViewModel>(
    @JvmField val function: Function14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, T>) : Function2<Scope, ParametersHolder, T> {


    // Each of the fourteen arguments is resolved from the scope before the view model is built.
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        // All fourteen lookups pass the same Any::class and two nulls, differing only in their
        // type argument.
        return function.invoke(
            p1.get<P1>(Any::class, null, null),
            p1.get<P2>(Any::class, null, null),
            p1.get<P3>(Any::class, null, null),
            p1.get<P4>(Any::class, null, null),
            p1.get<P5>(Any::class, null, null),
            p1.get<P6>(Any::class, null, null),
            p1.get<P7>(Any::class, null, null),
            p1.get<P8>(Any::class, null, null),
            p1.get<P9>(Any::class, null, null),
            p1.get<P10>(Any::class, null, null),
            p1.get<P11>(Any::class, null, null),
            p1.get<P12>(Any::class, null, null),
            p1.get<P13>(Any::class, null, null),
            p1.get<P14>(Any::class, null, null),
        )
    }
}
