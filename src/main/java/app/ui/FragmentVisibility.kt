package app.ui

import androidx.fragment.app.Fragment

/** Whether the fragment is attached and currently visible to the user. */
fun isFragmentShown(fragment: Fragment): Boolean = fragment.isAdded && fragment.isVisible
