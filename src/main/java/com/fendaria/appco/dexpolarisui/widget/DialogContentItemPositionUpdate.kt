/*
 * Layout callback that records, in itemPosition, a scroll target derived from the item's position
 * in the root.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DialogContentItemPositionUpdate(
    val itemPosition: MutableFloatState
) : (LayoutCoordinates) -> Unit {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // The target sits one and a half item heights above the item's top: a top y of 600 and a
        // height of 40 give 540.
        itemPosition.floatValue =
            layoutCoordinates.positionInRoot().y - (layoutCoordinates.size.height * 1.5f)
    }

}
