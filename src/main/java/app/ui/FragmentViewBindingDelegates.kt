package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The property delegates fragments keep their view binding in (`var binding: X by ...(this)`).
 * The binding is set when the fragment creates its view and dropped when that view is destroyed,
 * so a fragment on the back stack does not hold on to a view it no longer shows. Reading it while
 * no view is there fails. The fragments name the delegate in several ways; all give the same one.
 */
object FragmentViewBindingDelegates {

    fun <T : Any> viewBinding(fragment: Fragment): ReadWriteProperty<Fragment, T> = ViewScopedValue(fragment)

    fun <T : Any> viewBindingDelegate(fragment: Fragment): ReadWriteProperty<Fragment, T> = viewBinding(fragment)

    fun <T : Any> bindingOf(fragment: Fragment): ReadWriteProperty<Fragment, T> = viewBinding(fragment)

    fun <T : Any> autoCleared(fragment: Fragment): ReadWriteProperty<Fragment, T> = viewBinding(fragment)

    fun <T : Any> weak(fragment: Fragment): ReadWriteProperty<Fragment, T> = viewBinding(fragment)

    fun <T : Any> bind(fragment: Fragment): ReadWriteProperty<Fragment, T> = viewBinding(fragment)

    /** Holds a value for as long as the fragment's current view lives. */
    private class ViewScopedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
        private var value: T? = null

        init {
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                        viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                value = null
                            }
                        })
                    }
                }
            })
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            value ?: throw IllegalStateException("${property.name} is read while the fragment has no view")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            this.value = value
        }
    }
}
