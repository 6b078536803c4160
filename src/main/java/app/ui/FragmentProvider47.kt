/*
 * Hands back the same Fragment given at construction on every invocation.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider47(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
