package app.ui

interface ViewStateMarker
