/*
 * A function object that returns the fragment it was constructed with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentGetter3(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
