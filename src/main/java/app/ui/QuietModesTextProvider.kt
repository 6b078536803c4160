package app.ui

/** The alert screens' quiet-modes line under the name the signal loss and brief sensor issue screens use. */
typealias QuietModesTextProvider = QuietModesTextFormatter
