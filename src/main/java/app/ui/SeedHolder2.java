/*
 * Holds a one-element long array, filled once at class initialization from
 * CardDialogs.loadVersion().
 */
package app.ui;

public class SeedHolder2 {
	public static long[] seeds = createSeeds();

	public static long[] createSeeds() {
		long[] seeds = new long[1];
		seeds[0] = CardDialogs.loadVersion();
		return seeds;
	}
}
