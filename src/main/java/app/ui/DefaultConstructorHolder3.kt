/*
 * Declares an empty class that has only its default no-argument constructor.
 */
package app.ui

@GradientParser
class DefaultConstructorHolder3
