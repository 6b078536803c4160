/*
 * A failed Outcome holding one failure value, with Nothing as its success type.
 */
package app.ui

data class FailureResult<Failure>(@JvmField val failure: Failure) : Outcome<Nothing, Failure>()
