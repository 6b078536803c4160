package app.ui

object DefaultInstance2 : ConstructorBase()
