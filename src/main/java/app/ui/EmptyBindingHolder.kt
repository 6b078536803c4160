package app.ui

object EmptyBindingHolder: ConstructorBase()
