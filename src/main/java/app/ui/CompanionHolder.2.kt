package app.ui

@ClassMarker
class CompanionHolder {
    companion object
}
