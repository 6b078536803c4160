/*
 * Carries four screen flags, all false by default, and an optional intent.
 */
package app.ui

import android.content.Intent

@MarkerAnnotation
data class ScreenArgs15(

    val flagOne: Boolean = false,
    val flagTwo: Boolean = false,

    val flagThree: Boolean = false,
    val intent: Intent? = null,

    val flagFour: Boolean = false
)
