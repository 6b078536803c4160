package app.ui

class BooleanLogAction {
    operator suspend fun invoke(value: Boolean) {
        // Message and tag are built but not used.
        val message = StringBuilder().append("").append(value).toString()
        val tag = ""
    }
}
