package app.ui

/** @suppress */
public class EmptyMarker
