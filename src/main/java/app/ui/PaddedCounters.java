/*
 * Declares fifteen public volatile long fields and no methods, so each instance carries that fixed
 * block of fields. Because the fields are volatile, each read or write of one of them is atomic.
 */
package app.ui;

public class PaddedCounters {
    public volatile long padding01;
    public volatile long padding02;
    public volatile long padding03;
    public volatile long padding04;
    public volatile long padding05;
    public volatile long padding06;
    public volatile long padding07;
    public volatile long padding08;
    public volatile long padding09;
    public volatile long padding10;
    public volatile long padding11;
    public volatile long padding12;
    public volatile long padding13;
    public volatile long padding14;
    public volatile long padding15;
}
