/*
 * Declares lookups by resource id: a resource's entry name, a formatted string and a
 * quantity-dependent string. Each declares reflection-related checked exceptions through @Throws,
 * so Java callers must handle them.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

@MarkerAnnotation
interface ResourceProvider2 {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun getResourceEntryName(@DrawableRes resId: Int): String
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun getQuantityString(@StringRes resId: Int, quantity: Int, vararg args: Any): String
}
