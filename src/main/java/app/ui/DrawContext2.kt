package app.ui

public interface Marker

/** The style holders' supertype under the name [FontStyle2] gives it (this file's name). */
typealias DrawContext2 = Marker
