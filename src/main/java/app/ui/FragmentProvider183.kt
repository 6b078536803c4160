/*
 * Hands back the same held fragment instance on every invocation.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider183(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
