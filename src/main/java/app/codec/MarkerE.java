/*
 * Declares a public class with nothing but its default constructor.
 */
package app.codec;

public class MarkerE {}
