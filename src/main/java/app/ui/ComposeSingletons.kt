package app.ui

object ComposeSingletons {
    val primaryStyle = Utf8Sizer.instance
    val defaultStyle = StyleDefaults
}
