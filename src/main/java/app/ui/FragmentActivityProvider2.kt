/*
 * Wraps a fragment so that invoking it returns the fragment's activity.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentActivityProvider2(
    private val fragment: Fragment
) : Function0<Any?> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): Any? = fragment.requireActivity()
}
