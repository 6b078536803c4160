package app.ui

object DefaultDestination : ConstructorBase()
