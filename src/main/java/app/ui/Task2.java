/*
 * A single action with no arguments and no result.
 */
package app.ui;

public interface Task2 {

    void run();
}
