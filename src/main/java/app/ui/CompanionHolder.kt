package app.ui

@GeneratedMarker
class CompanionHolder
