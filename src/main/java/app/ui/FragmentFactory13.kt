/*
 * Builds a fragment through a two-argument function of scope and parameters: each argument for the
 * supplied block is pulled from the scope in turn and passed positionally to that block, which
 * performs construction. The class fixes only how many values are fetched and in what order.
 */
package app.ui

import androidx.fragment.app.Fragment

// Resolves twenty dependencies from the scope and hands them to the fragment constructor.
class FragmentFactory13(val block: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Fragment) : Function2<Scope, ParametersHolder, Fragment> {

    /**
     * Every lookup passes Any::class with the second and third arguments null, so block receives
     * values matched to its parameters purely by position.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Fragment {
        val dep1 = scope.get<Any>(Any::class, null, null)
        val dep2 = scope.get<Any>(Any::class, null, null)
        val dep3 = scope.get<Any>(Any::class, null, null)
        val dep4 = scope.get<Any>(Any::class, null, null)
        val dep5 = scope.get<Any>(Any::class, null, null)
        val dep6 = scope.get<Any>(Any::class, null, null)
        val dep7 = scope.get<Any>(Any::class, null, null)
        val dep8 = scope.get<Any>(Any::class, null, null)
        val dep9 = scope.get<Any>(Any::class, null, null)
        val dep10 = scope.get<Any>(Any::class, null, null)
        val dep11 = scope.get<Any>(Any::class, null, null)
        val dep12 = scope.get<Any>(Any::class, null, null)
        val dep13 = scope.get<Any>(Any::class, null, null)
        val dep14 = scope.get<Any>(Any::class, null, null)
        val dep15 = scope.get<Any>(Any::class, null, null)
        val dep16 = scope.get<Any>(Any::class, null, null)
        val dep17 = scope.get<Any>(Any::class, null, null)
        val dep18 = scope.get<Any>(Any::class, null, null)
        val dep19 = scope.get<Any>(Any::class, null, null)

        // The twentieth value is fetched inside the argument list, after dep1 through dep19, so it
        // is resolved last.
        val builtFragment: Fragment = block(
            dep1,
            dep2,
            dep3,
            dep4,
            dep5,
            dep6,
            dep7,
            dep8,
            dep9,
            dep10,
            dep11,
            dep12,
            dep13,
            dep14,
            dep15,
            dep16,
            dep17,
            dep18,
            dep19,
            scope.get(Any::class, null, null)
        )
        return builtFragment
    }
}
