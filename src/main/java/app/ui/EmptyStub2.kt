/*
 * Declares an empty class with no properties, methods or behavior.
 */
package app.ui

class EmptyStub2
