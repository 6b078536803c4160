/*
 * Defines a stateless singleton object implementing MarkerInterface, with no members.
 */
package app.ui

object EmptyContent: MarkerInterface
