/*
 * Declares an empty public class that carries MarkerAnnotation and has no members.
 */
package app.ui

@MarkerAnnotation
public class PlaceholderHolder30
