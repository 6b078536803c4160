/*
 * Casts any State's value to ButtonState, throwing if it holds another type.
 */
package app.ui

import androidx.compose.runtime.State

val State<Any?>.stateValue: ButtonState
    get() = value as ButtonState
