package ze

typealias NavViewDelegate = app.ui.NavViewDelegate
