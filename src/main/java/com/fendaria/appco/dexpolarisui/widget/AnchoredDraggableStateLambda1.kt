/*
 * Halves any distance it receives, so 300f becomes 150f.
 */
package com.fendaria.appco.dexpolarisui.widget

object AnchoredDraggableStateLambda1 : (Float) -> Float {
    override fun invoke(distance: Float): Float {
        return distance * 0.5f
    }
}
