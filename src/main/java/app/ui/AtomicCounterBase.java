/*
 * Adds a public AtomicLong counter, starting at zero, to PaddedCounters3.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public class AtomicCounterBase extends PaddedCounters3 {
    public final AtomicLong counter = new AtomicLong();
}
