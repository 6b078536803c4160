/*
 * Stores each boolean it receives into the wrapped Compose state.
 */
package app.ui

import androidx.compose.runtime.MutableState

@MarkerAnnotation
class SetStateValueLambda(val state: MutableState<Boolean>) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        this.state.value = value
    }
}
