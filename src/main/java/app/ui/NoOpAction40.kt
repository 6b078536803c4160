package app.ui

val NoOpAction40: () -> Unit = {}
