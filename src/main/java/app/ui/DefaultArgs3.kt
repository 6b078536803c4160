/*
 * Declares an empty class that carries only the DeveloperLoggerEntitiesMarker annotation.
 */
package app.ui

@DeveloperLoggerEntitiesMarker
internal class DefaultArgs3 {
}
