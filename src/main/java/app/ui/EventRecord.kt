/*
 * Base type for records carrying a string event ID and a Long date.
 */
package app.ui

abstract class EventRecord {
  abstract var eventID: String

  abstract var date: Long
}
