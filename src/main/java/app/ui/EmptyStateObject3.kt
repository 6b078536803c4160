package app.ui

import app.ui.ConstructorBase

object EmptyStateObject3 : ConstructorBase()
