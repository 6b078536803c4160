/*
 * One shared no-argument lambda that does nothing when invoked.
 */
package app.ui

val UnitLambda: () -> Unit = { }
