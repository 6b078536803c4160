/*
 * Declares an empty class with nothing beyond its default constructor.
 */
package app.ui

class NoArgsHolder7
