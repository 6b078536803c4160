/*
 * Supplies the stored fragment's host activity each time it is invoked, as a no-argument function.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class FragmentActivityProvider(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    public override operator fun invoke(): FragmentActivity {
        // Throws IllegalStateException if the fragment is not attached to an activity when
        // invoked.
        val activity = this@FragmentActivityProvider.fragment.requireActivity()
        return activity
    }

}
