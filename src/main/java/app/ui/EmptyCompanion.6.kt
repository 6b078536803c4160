/*
 * Declares an empty class marked with InjectionSkip.
 */
package app.ui

@InjectionSkip
class EmptyCompanion
