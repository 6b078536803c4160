/*
 * Defines a singleton data object extending ObservableHolder2 with no state of its own.
 */
package app.ui

data object NoParams : ObservableHolder2()
