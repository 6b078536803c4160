package app.ui

object EmptyState9: ConstructorBase(null)
