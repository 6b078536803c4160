/*
 * Stateless date callback that ignores every LocalDate it receives and returns Unit.
 */
package app.ui

import java.time.LocalDate

object LocalDateConsumer : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) = Unit
}
