/*
 * An empty class with no members and no constructor parameters.
 */
package app.ui

class NoArgsHolder3
