package app.ui

typealias ClassMarker = com.fendaria.sdkutils.reflect.ClassMarker
