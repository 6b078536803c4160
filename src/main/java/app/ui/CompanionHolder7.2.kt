package app.ui

class CompanionHolder7 {
    companion object
}
