package app.ui

interface GenericMarker<T, E>
