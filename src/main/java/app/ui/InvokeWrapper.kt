/*
 * Wraps a no-argument lambda in a named class that is itself callable, forwarding each invoke to
 * the wrapped function.
 */
package app.ui

class InvokeWrapper(val function: () -> Unit) : () -> Unit by function
