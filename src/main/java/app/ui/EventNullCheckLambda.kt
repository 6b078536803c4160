/*
 * Defines a lambda that takes a DisplayableEvent and ignores it, doing nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

val EVENT_NULL_CHECK_LAMBDA = { _: DisplayableEvent -> }
