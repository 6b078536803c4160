package app.ui

class MessageException(
  message: String,
) : Exception(message)
