package com.fendaria.coresdk.cgmkit.interfaces

internal interface SystemAnalyticDelegate {
    fun logCustomEvent(eventName: String)
    fun logError(error: Error, attributes: List<String>)
}
