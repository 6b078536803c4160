/*
 * Holds one int navigation argument and converts it to and from a Bundle or a SavedStateHandle
 * under one shared decoded key. Both factory methods throw IllegalArgumentException when the key
 * is absent, and the SavedStateHandle path also rejects a stored null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation safe args holder.
 *
 * @property value The int argument
 */
public data class PageArgs17(
    public val `value`: Int,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("""eeطconماtة""".decode(), this.`value`)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("""eeطconماtة""".decode(), this.`value`)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PageArgs17 {
            // Sets the class loader on the bundle before any key lookup reads its contents.
            bundle.setClassLoader(PageArgs17::class.java.classLoader)
            val __value : Int
            // Checks for the key first because getInt returns 0 for an absent key, which would
            // look the same as a real stored zero.
            if (bundle.containsKey("""eeطconماtة""".decode())) {
                __value = bundle.getInt("""eeطconماtة""".decode())
            } else {
                throw IllegalArgumentException("".decode() +
                        """esedرcoehجرود""".decode() + """fں""".decode() + """gell&Gتربطd.""".decode())
            }
            return PageArgs17(__value)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs17 {
            // Declared nullable because the handle lookup may yield null; after the null check it
            // smart-casts to Int for the constructor.
            val __value : Int?
            if (savedStateHandle.contains("""eeطconماtة""".decode())) {
                __value = savedStateHandle["""eeطconماtة""".decode()]
                if (__value == null) {
                    throw IllegalArgumentException("".decode())
                }
            } else {
                throw IllegalArgumentException("".decode())
            }
            return PageArgs17(__value)
        }
    }
}
