package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Supplies the activity of the captured fragment. */
internal class RequireActivityGetter(
	private val fragment: Fragment,
) : () -> FragmentActivity {
	override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
