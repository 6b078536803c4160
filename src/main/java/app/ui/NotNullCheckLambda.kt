/*
 * A single shared callback for FilterState that does nothing when invoked.
 */
package app.ui

object NotNullCheckLambda : (FilterState) -> Unit { override fun invoke(state: FilterState) {} }
