package app.ui

/** An empty placeholder type with no methods or fields. */
public class EmptyHolder67
