/*
 * Wraps one fixed Fragment as a function that returns it on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider68(val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
