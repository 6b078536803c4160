/*
 * Acts as a function that returns the same fragment it was given on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider200(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
