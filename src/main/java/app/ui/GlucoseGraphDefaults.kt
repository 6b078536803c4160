/*
 * Declares a class with no fields, methods or other behavior.
 */
package app.ui

class GlucoseGraphDefaults
