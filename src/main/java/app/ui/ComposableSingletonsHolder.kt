package app.ui

@StabilityMarker
public class ComposableSingletonsHolder {
    companion object
}
