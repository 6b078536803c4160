/*
 * Wraps one fragment as a supplier that always returns that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier40(
    private val fragment: Fragment
): () -> Fragment {

    override operator fun invoke(): Fragment {
        return fragment
    }
}
