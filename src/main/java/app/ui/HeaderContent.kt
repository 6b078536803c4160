package app.ui

/** The texts of a section header: its title and the subtitle below it. */
interface HeaderContent {
    fun title(): String

    fun subtitle(): String
}
