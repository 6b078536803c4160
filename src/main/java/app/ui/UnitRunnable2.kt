/*
 * Wraps a function so that invoking the instance delegates directly to it.
 */
package app.ui

public class UnitRunnable2(action: () -> Unit) : () -> Unit by action
