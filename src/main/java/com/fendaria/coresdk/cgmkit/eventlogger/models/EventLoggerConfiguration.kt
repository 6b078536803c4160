package com.fendaria.coresdk.cgmkit.eventlogger.models

/**
 * Configuration of the event logger, handed on by the core configurations.
 */
class EventLoggerConfiguration
