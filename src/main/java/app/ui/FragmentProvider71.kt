/*
 * A function value that returns the same wrapped fragment every time it is called.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider71(
    private val f: Fragment,
) : () -> Fragment {
    override fun invoke() = f
}
