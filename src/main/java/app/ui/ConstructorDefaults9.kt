/*
 * Declares an empty class with no members, properties or behavior.
 */
package app.ui

class ConstructorDefaults9
