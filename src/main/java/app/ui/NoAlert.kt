package app.ui

internal typealias NoAlert = DialogResultDefaults
