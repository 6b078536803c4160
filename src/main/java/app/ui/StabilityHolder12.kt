/*
 * An empty class whose only member is an empty companion object; it holds no state or behavior.
 */
package app.ui

class StabilityHolder12 {
   companion object
}
