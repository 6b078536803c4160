package app.ui

@StabilityMarker
public abstract class ComposableFactory
