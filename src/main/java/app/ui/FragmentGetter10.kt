/*
 * Returns the Fragment captured at construction each time it is invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentGetter10(
    val instance: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return instance
    }
}
