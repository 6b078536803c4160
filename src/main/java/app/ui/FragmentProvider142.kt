/*
 * Callable that returns the same Fragment it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider142(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
