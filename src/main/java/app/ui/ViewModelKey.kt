/*
 * Qualifier keyed by a class: its value is the class's view model key, and equality, hashing and
 * toString all use that value alone.
 */
package app.ui

import kotlin.reflect.KClass

public class ViewModelKey(val kClass: KClass<*>) : Qualifier {

    override val value: String = kClass.viewModelKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other != null && other::class.java == ViewModelKey::class.java &&
                value == (other as ViewModelKey).value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
