package app.ui

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/** `var binding: X by autoCleared()` in a fragment: the view-scoped binding delegate. */
fun <T : Any> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.autoCleared(this)
