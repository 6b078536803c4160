package app.ui

import java.time.LocalDate

object DateSelectionHandler : (LocalDate)->Unit{
      // The selected date is deliberately ignored
      override fun invoke(p1: LocalDate) {
      }
}
