/*
 * Empty class declaration with no members, fields or behavior.
 */
package app.ui

class PlaceholderHolder24
