/*
 * Shares one mutable, initially empty name-to-index map; HashMap is unsynchronized.
 */
package app.ui;

import java.util.HashMap;

public class NameIndexMap2 {
	public static final HashMap<String, Integer> INDEX = new HashMap<String, Integer>(0);
}
