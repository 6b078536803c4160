/*
 * Returns the same Fragment instance, fixed at construction, on every invocation.
 */
package app.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the given [Fragment].
 */
class FragmentProvider188 (private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
