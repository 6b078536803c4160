/*
 * An empty class with no members or behavior.
 */
package app.ui

class Placeholder21
