package app.ui

/** The alert screens' quiet-modes line under the name the alert profile and urgent low screens use. */
typealias QuietModesFormatter = QuietModesTextFormatter
