package ze

typealias ActivityMarker = app.ui.ActivityMarker
