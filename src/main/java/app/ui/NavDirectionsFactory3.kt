/*
 * Builds EventDetailDirections from three navigation arguments, with a bit mask that can swap any
 * of them for a default. create forwards its parameters to dispatch with a fixed id and casts the
 * result to NavDirections?.
 */
package app.ui

import androidx.navigation.NavDirections
import kotlin.jvm.internal.DefaultConstructorMarker

class NavDirectionsFactory3() {

    /**
     * Delegates to the no-argument constructor; the marker is not used.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun create(
            factory: NavDirectionsFactory3?,
            deleteEvent: Boolean,
            showDeleteButton: Int,
            isEditMode: Boolean,
            defaultsMask: Int,
            marker: Any?
        ): NavDirections? {
            return dispatch(110217, factory, deleteEvent, showDeleteButton, isEditMode, defaultsMask, marker) as NavDirections?
        }

        // The call id selects the body to run; any other id yields null.
        @JvmStatic
        fun dispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
                3 -> {
                    // Arguments are read by position: index 1 is the delete flag, 2 the delete
                    // button value, 3 edit mode and 4 the mask.
                    val deleteEvent = args[1] as Boolean
                    val showDeleteButton = args[2] as Int
                    val isEditMode = args[3] as Boolean
                    // For example, mask 5 sets bits 1 and 4, giving true, the passed
                    // showDeleteButton and true; mask 0 passes all three values through unchanged.
                    val defaultsMask = args[4] as Int
                    // A set bit in the mask replaces the matching argument with its default.
                    EventDetailDirections(
                        if ((defaultsMask and 1) != 0) true else deleteEvent,
                        if ((defaultsMask and 2) != 0) ResourceIds97.DEFAULT_VALUE else showDeleteButton,
                        if ((defaultsMask and 4) != 0) true else isEditMode
                    )
                }
                else -> null
            }
        }
    }
}
