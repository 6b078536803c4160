/*
 * Hands back the same Fragment given at construction on every invocation.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier11(private val holder: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return this.holder
    }
}
