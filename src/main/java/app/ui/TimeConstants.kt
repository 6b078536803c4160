/*
 * Holds one hour in milliseconds: 60 * 60 * 1000 = 3,600,000, as Long.
 */
package app.ui

object TimeConstants { const val ONE_HOUR_MILLIS = 60 * 60 * 1000L }
