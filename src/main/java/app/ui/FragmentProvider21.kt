/*
 * Hands back the same Fragment, captured at construction, on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider21(val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
