/*
 * Declares a single-method interface, implementable by a lambda, taking a CheckableGroup and ID
 * resource.
 */
package app.ui

import androidx.annotation.IdRes

@MarkerAnnotation fun interface OnCheckedChangeListener  {
    fun onCheckedChanged(p0: CheckableGroup?, @IdRes p1: Int)
}
