package app.ui

object DefaultState : State()
