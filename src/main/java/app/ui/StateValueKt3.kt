/*
 * Reads the string currently held by a Compose MutableState.
 */
package app.ui

import androidx.compose.runtime.MutableState

public inline fun MutableState<String>.getStateString_(): String {
    return this.value;
}
