/*
 * Empty interface that declares no members, so it carries only a type.
 */
package app.ui

internal interface MarkerType
