/*
 * Suspend action that animates scrollState to the offset stored in itemPosition, using a
 * SpringSpec with default parameters.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.CoroutineScope

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DialogContentScrollToItem(
    val scrollState: ScrollState,
    val itemPosition: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // toInt drops the fraction, so a stored position of 540.7 scrolls to 540.
        scrollState.animateScrollTo(itemPosition.floatValue.toInt(),
            SpringSpec())
    }

}
