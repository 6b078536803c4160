/*
 * Adds one shared atomic integer counter to the fields PaddedCounters already holds.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounterHolder2 extends PaddedCounters {

    public final AtomicInteger counter = new AtomicInteger();

}
