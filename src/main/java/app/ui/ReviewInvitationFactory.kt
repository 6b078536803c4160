/*
 * Adapts a four-argument fragment builder into a function of a locator and an argument list, so it
 * fits where a two-parameter factory is expected.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Reflection

// Resolves four dependencies from the locator and builds the fragment from them.
class ReviewInvitationFactory(
    val f: (Any?, Any?, Any?, Any?) -> Fragment
) : Function2<ServiceLocator, ArgumentList, Fragment> {
    /**
     * The argument list is ignored, and the four resolve calls run in order, their results passed
     * positionally to f.
     */
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): Fragment {
        val a1 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val a2 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val a3 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        val a4 = p1.resolve(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
        return f(a1, a2, a3, a4)
    }
}
