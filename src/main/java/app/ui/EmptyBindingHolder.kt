/*
 * Declares a single internal object extending ConstructorBase and adding no members.
 */
package app.ui

internal object EmptyBindingHolder: ConstructorBase()
