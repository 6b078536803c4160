/*
 * Calling it runs the wrapped delegate, via Kotlin interface delegation.
 */
package app.ui

internal class FunctionInvoker18(private val delegate: () -> Unit) :
    () -> Unit by delegate
