/*
 * Stores each emitted Boolean in a shared BooleanRef; a later emission overwrites any earlier one.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanRefCollector(private val booleanRef: Ref.BooleanRef) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        booleanRef.element = value
    }
}
