/*
 * Holds a shared AtomicInteger counter on top of the PaddedCounters2 base.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounterHolder extends PaddedCounters2 {
    public final AtomicInteger counter = new AtomicInteger();
}
