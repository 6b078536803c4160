package app.ui

data class TextBundle2 (
    val title: String = "",
    val subtitle: String = "",
    val body: String = "",
    val caption: String = "",
    val footer: String = ""
)
