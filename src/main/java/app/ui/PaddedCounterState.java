/*
 * Adds fifteen volatile long fields to AtomicCounterHolder. No code here reads or writes them, so
 * their only effect is the extra space they take in each instance after the inherited fields.
 */
package app.ui;

public class PaddedCounterState extends AtomicCounterHolder {
    public volatile long paddingLong3;
    public volatile long paddingLong4;
    public volatile long paddingLong7;
    public volatile long paddingLong8;
    public volatile long paddingLong9;
    public volatile long paddingLong10;
    public volatile long paddingLong11;
    public volatile long paddingLong12;
    public volatile long paddingLong13;
    public volatile long paddingLong15;
    public volatile long paddingLong22;
    public volatile long paddingLong32;
    public volatile long paddingLong42;
    public volatile long paddingLong52;
    public volatile long paddingLong62;
}
