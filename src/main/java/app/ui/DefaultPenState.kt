/*
 * A singleton State subclass with value-based equality and no fields of its own.
 */
package app.ui

public data object DefaultPenState : State()
