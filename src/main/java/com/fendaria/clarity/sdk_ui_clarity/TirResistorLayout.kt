/*
 * Extends LinearLayout with a cache of child views keyed by id, which is filled only when a view
 * is looked up. Every public method goes through one private dispatcher, which clears or searches
 * the cache depending on the remainder of a code.
 */
package com.fendaria.clarity.sdk_ui_clarity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.DispatchKey
import app.ui.MarkerAnnotation
import java.util.LinkedHashMap

@MarkerAnnotation
class TirResistorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    @JvmField
    var views: MutableMap<Int, View> = LinkedHashMap()

    private fun dispatchInternal(code: Int, vararg args: Any?): Any? {
        // The dispatch code is reduced by a runtime key before matching
        return when (code % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            // Clear the view cache
            1 -> {
                views.clear()
                null
            }

            // Look up a view by id, caching it once found
            2 -> {
                val id = args[0] as Int
                // A miss falls back to findViewById and caches only a non-null result, so a
                // missing id is searched again on each call.
                views[id] ?: findViewById<View?>(id)?.also { views[id] = it }
            }

            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchInternal(code, *args)
    }

    fun findCachedViewById(id: Int): View? {
        return dispatchInternal(1163372, id) as View?
    }

    fun clearFindViewByIdCache() {
        dispatchInternal(48985)
    }
}
