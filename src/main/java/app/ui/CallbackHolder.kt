/*
 * Holds a configuration lambda that runs with DiModuleBuilder as its receiver.
 */
package app.ui

internal class CallbackHolder(
    val callback: DiModuleBuilder.() -> Unit,
)
