/*
 * Declares an empty class in app.ui with no members or behavior.
 */
package app.ui

class ConfigDefaults
