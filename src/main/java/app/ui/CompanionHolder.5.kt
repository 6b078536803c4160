package app.ui

class CompanionHolder {
    companion object
}
