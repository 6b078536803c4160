/*
 * Declares an empty class marked with MarkerAnnotation and no members.
 */
package app.ui

@MarkerAnnotation
class MarkerTag
