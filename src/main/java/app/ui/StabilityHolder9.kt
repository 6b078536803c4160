package app.ui

/**
 * An empty class with a companion object and no members of its own.
 */
public class StabilityHolder9 {
  public companion object
}
