/*
 * Declares NoOpHolder4, an empty class with no members or behavior.
 */
package app.ui

class NoOpHolder4
