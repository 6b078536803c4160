/*
 * Declares an immutable Compose layout scope, built on BoxScope, that gives its content drawing
 * settings (alpha, optional color filter, alignment, content scale), an optional description and a
 * result.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

@LayoutScopeMarker
@Immutable
@MarkerAnnotation
interface ContentScope : BoxScope {

    val alpha: Float
    val colorFilter: ColorFilter?

    fun getAlignment(): Alignment

    /**
     * Takes an integer operation code and any arguments, and returns an untyped value whose
     * meaning depends on the implementation.
     */
    fun invokeOperation(operation: Int, vararg args: Any?): Any?

    fun getContentScale(): ContentScale

    fun getDescription(): String?

    fun getResult(): ComposableResult
}
