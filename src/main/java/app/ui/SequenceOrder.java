package app.ui;

/** Direction a sequence is checked or sorted in. */
public enum SequenceOrder {
    INCREASING,
    DECREASING
}
