/*
 * Declares a member-less class whose instances carry no data or behavior.
 */
package app.ui

class PlaceholderHolder15
