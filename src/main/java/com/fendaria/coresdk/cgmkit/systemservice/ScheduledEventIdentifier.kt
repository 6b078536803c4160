package com.fendaria.coresdk.cgmkit.systemservice

/**
 * Identifies a timer event of the [EventScheduler] ([IScheduledEvent.identifier]).
 * No caller names an event yet.
 */
enum class ScheduledEventIdentifier
