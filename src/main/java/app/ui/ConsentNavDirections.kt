/*
 * Builds the consent flow's navigation action by wrapping the child flag, child index and
 * connections flag in a ClarityNavAction, with defaults for omitted arguments.
 */
package app.ui

import androidx.navigation.NavDirections

import app.ui.ClarityNavAction
import app.ui.ResourceIds97

/**
 * The private constructor leaves create as the only entry point.
 */
internal class ConsentNavDirections private constructor() {
    companion object {
        fun create(
            isChild: Boolean = true,
            childIndex: Int = ResourceIds97.defaultChildIndex,
            isFromMyConnections: Boolean = true
        ): NavDirections {
            return ClarityNavAction(
                isChild,
                childIndex,
                isFromMyConnections
            )
        }
    }
}
