/*
 * Stores a value behind a fragment's delegated property and clears it in onDestroy. On creation it
 * wraps itself in an observer of the fragment's view lifecycle owner live data, scoped to the
 * fragment's own lifecycle.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ViewLifecycleProperty(fragment: Fragment) : ReadWriteProperty<Fragment, Any?>,
    DefaultLifecycleObserver {
    private var value: Any? = null

    init {
        fragment.getViewLifecycleOwnerLiveData().observe(
            fragment,
            ObserveLifecycleOwner(this)
        )
    }

    /**
     * Throws IllegalStateException when read before any set, after onDestroy cleared it, or after
     * null was stored.
     */
    public override fun getValue(thisRef: Fragment, property: KProperty<*>): Any? {
        return value
            ?: throw IllegalStateException("" as String)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
    }

    public override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any?) {
        this.value = value
    }
}
