package app.ui

interface ValueHolder {
    val value: String
}
