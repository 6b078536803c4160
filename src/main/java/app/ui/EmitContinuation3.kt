/*
 * Adds a suspending helper that emits null through the collector's emit.
 */
package app.ui

suspend fun BooleanParsingCollector.emitNull() {
    emit(null)
}
