package app.ui;

/**
 * When the bundled reactive copy's concatenating operators report an error of an inner or outer source:
 * at once, at the boundary of the current inner source, or at the end when all sources are done.
 */
public enum ErrorMode {
    IMMEDIATE,
    BOUNDARY,
    END
}
