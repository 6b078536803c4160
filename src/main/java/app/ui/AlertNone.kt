/*
 * A field-free singleton AlertItem case, compared and printed as a data object.
 */
package app.ui

data object AlertNone : AlertItem()
