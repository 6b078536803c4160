/*
 * Forwards each collected value to the callback held in State, which it reads on every emit, so a
 * replaced callback takes effect at once.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.State
import app.ui.MarkerAnnotation
import kotlinx.coroutines.flow.FlowCollector

@MarkerAnnotation
class DebouncedValueCollector(private val onDebouncedValueChangedState: State<(String) -> Unit>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        onDebouncedValueChangedState.value.invoke(value)
    }
}
