package app.ui

import androidx.fragment.app.Fragment

/**
 * A zero-argument provider that supplies a wrapped [Fragment] instance.
 */
class FragmentProvider55(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returns the wrapped fragment instance.
     */
    override fun invoke(): Fragment = fragment
}
