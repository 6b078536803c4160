package app.ui

interface SetupMarker
