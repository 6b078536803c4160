package app.ui

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/*
 * The forms in which fragments take their view-binding delegate (`var binding: X by viewBinding()`,
 * `by autoCleared()`, `by fragmentViewBinding(this)`, ...): each gives the same view-scoped holder as
 * FragmentViewBindingDelegates, set when the view is created and dropped when it is destroyed.
 */

fun <T : Any> Fragment.viewBinding(): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.viewBinding(this)

@JvmName("viewBindingOf")
fun <T : Any> viewBinding(fragment: Fragment): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.viewBinding(fragment)

fun <T : Any> Fragment.viewBindingDelegate(): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.viewBindingDelegate(this)

@JvmName("viewBindingDelegateOf")
fun <T : Any> viewBindingDelegate(fragment: Fragment): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.viewBindingDelegate(fragment)

// Fragment.autoCleared() stands in AutoCleared.kt

@JvmName("autoClearedOf")
fun <T : Any> autoCleared(fragment: Fragment): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.autoCleared(fragment)

fun <T : Any> Fragment.fragmentViewBinding(): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.viewBinding(this)

@JvmName("fragmentViewBindingOf")
fun <T : Any> fragmentViewBinding(fragment: Fragment): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.viewBinding(fragment)

fun <T : Any> Fragment.fragmentViewBindings(): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.viewBinding(this)

fun <T : Any> Fragment.bindingDelegate(): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.viewBinding(this)

fun <T : Any> Fragment.fragmentBinding(): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.viewBinding(this)

fun <T : Any> Fragment.binding(): ReadWriteProperty<Fragment, T> = FragmentViewBindingDelegates.viewBinding(this)
