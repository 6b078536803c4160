package app.ui

data class ExplanationArgs(
    val alertTypeName: String,
)
