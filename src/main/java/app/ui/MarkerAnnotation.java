package app.ui;

/**
 * marker annotation
 */
public @interface MarkerAnnotation {
}
