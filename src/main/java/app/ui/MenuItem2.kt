package app.ui

data class MenuItem2(
    val label: String,
    val title: String,
    val summary: String,
    val detail: String,
    val rank: Int? = null
)
