/*
 * Declares a sink for named custom events and for errors with string attributes.
 */
package com.fendaria.coresdk.cgmkit.interfaces

interface SystemAnalyticDelegate {
    fun logCustomEvent(eventName: String)
    fun logError(error: Error, attributes: List<String>)
}
