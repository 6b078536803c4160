package app.ui

/** @suppress */
public open class Bounds(
    var width: Float = 0f,
    var height: Float = 1000f

)
