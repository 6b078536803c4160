/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package app.ui

class PlaceholderHolder35
