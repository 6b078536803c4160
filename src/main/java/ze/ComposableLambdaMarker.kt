package ze

typealias ComposableLambdaMarker = app.ui.MarkerAnnotation
