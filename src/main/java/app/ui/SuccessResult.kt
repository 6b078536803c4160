/*
 * Success case of Outcome, holding the value, with Nothing as the failure type.
 */
package app.ui

data class SuccessResult<Success>(
  val value: Success
) : Outcome<Success, Nothing>()
