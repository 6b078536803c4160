package app.ui;

public interface Marker13 {
  // Marker interface.
}
