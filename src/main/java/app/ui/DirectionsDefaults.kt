package app.ui

class DirectionsDefaults
