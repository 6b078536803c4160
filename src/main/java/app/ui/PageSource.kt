package app.ui

/**
 * One page of a step-by-step sequence (e.g. the sensor insertion pages of SensorInsertionViewModel); the
 * settings held in [CacheSettings] name the page they came from.
 */
abstract class PageSource
