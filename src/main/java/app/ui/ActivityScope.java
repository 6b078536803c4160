package app.ui;

/**
 * The goal of an optimizer: whether it seeks the smallest or the largest value of its objective
 * (the optimizers and comparators test for MINIMIZE and otherwise maximize).
 */
public enum ActivityScope {
    MAXIMIZE,
    MINIMIZE
}
