/*
 * Declares an empty class with no properties, members or explicit constructor.
 */
package app.ui

class ConstructorDefaults5 {
}
