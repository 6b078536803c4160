package app.ui

object ScreenSingleton : TextHolder(text = "", description = null)
