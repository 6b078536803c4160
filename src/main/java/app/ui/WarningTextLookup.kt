package app.ui

class WarningTextLookup {
    fun warningTextFor(name: String?): String {
        val map = app.ui.WarningEntry.nameToWarningMap
        // A null name is still looked up, as a null key
        val key = name?.lowercase()
        return map[key]?.warningText ?: ""
    }
}
