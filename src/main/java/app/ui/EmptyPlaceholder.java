/*
 * Final class with no fields or methods, so its instances hold nothing.
 */
package app.ui;

public final class EmptyPlaceholder {}
