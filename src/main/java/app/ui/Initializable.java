/*
 * Contract for objects that run a single no-argument initialize step.
 */
package app.ui;

public interface Initializable {
    void initialize();
}
