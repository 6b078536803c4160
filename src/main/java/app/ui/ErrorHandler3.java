/*
 * Extends TickListener with a callback that receives a Throwable together with a long tick value.
 */
package app.ui;

public interface ErrorHandler3 extends TickListener {

    void whenFailure(long tick, Throwable throwable);
}
