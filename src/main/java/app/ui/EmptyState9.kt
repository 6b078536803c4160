/*
 * A single internal object whose behaviour comes entirely from ConstructorBase.
 */
package app.ui

internal object EmptyState9: ConstructorBase()
