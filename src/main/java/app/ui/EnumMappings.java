/*
 * Three static tables map enum ordinals to small case numbers starting at 1. A switch can then
 * index by ordinal() and stay independent of how the enum constants are ordered.
 */
package app.ui;

/**
 * Ordinal lookup tables for switches over these enums.
 */
public class EnumMappings {
	/**
	 * This table is sized at its declaration. The other two are sized inside the static block,
	 * each just before it is filled.
	 */
	public static final int[] $SwitchMap$app$ui$NeighborhoodType = new int[NeighborhoodType.values().length];
	public static final int[] $SwitchMap$app$ui$VerticalAlignment;
	public static final int[] $SwitchMap$app$ui$HorizontalAlignment;

	static {
		// If the constant is gone at run time, NoSuchFieldError is swallowed. That slot stays 0,
		// which matches no case, and class loading still succeeds.
		try {
			$SwitchMap$app$ui$NeighborhoodType[NeighborhoodType.MOORE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$NeighborhoodType[NeighborhoodType.VON_NEUMANN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$ui$VerticalAlignment = new int[VerticalAlignment.values().length];
		try {
			$SwitchMap$app$ui$VerticalAlignment[VerticalAlignment.UP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$VerticalAlignment[VerticalAlignment.DOWN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			// CENTER maps to 3 whatever its ordinal is, and so does HorizontalAlignment.CENTER in
			// its own table.
			$SwitchMap$app$ui$VerticalAlignment[VerticalAlignment.CENTER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$ui$HorizontalAlignment = new int[HorizontalAlignment.values().length];
		try {
			$SwitchMap$app$ui$HorizontalAlignment[HorizontalAlignment.LEFT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$HorizontalAlignment[HorizontalAlignment.RIGHT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$HorizontalAlignment[HorizontalAlignment.CENTER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
