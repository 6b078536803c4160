/*
 * Data class wrapping a LocalDate as a ValueHolder, with value-based equality.
 */
package app.ui

import java.time.LocalDate

data class DateValue(override val value: LocalDate) : ValueHolder<LocalDate>
