package app.ui

@Marker
class UnusedHolder5
