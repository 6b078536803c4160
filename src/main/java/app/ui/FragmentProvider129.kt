/*
 * Exposes one fragment as a no-argument function that returns that instance.
 */
package app.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the captured fragment.
 */
class FragmentProvider129(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
