/*
 * Wraps a no-argument Unit function, and each call delegates straight to it.
 */
package app.ui

class UnitFunctionAdapter3(val function: () -> Unit) : () -> Unit by function
