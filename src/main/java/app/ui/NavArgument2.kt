/*
 * Holds a nullable argument value whose every assignment, through the property or update, notifies
 * the owner; owner must be set first or the lateinit access throws.
 */
package app.ui

import androidx.navigation.NavDestination

abstract class NavArgument2<T> {
    private var _value: T? = null
    lateinit var owner: ValueSetListener

    var value: T?
        get() = _value
        set(value) {
            _value = value
            // Tell the owner whenever a new value is stored
            owner.onValueSet(this)
        }

    /**
     * Goes through the property setter so the owner is notified exactly as for a direct
     * assignment.
     */
    fun update(value: T?) {
        this.value = value
    }

    abstract fun navigateTo(
        destination: NavDestination,
        lifecycle: ToolbarController,
        flag: Boolean,
        value: T?
    )
}
