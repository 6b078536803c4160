package app.ui;

public class EnumSwitchMap3 {
	public static final int[] $SwitchMap$app$ui$BoundaryType = new int[BoundaryType.values().length];

	static {
		try {
			$SwitchMap$app$ui$BoundaryType[BoundaryType.BOUNDARY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime: left unmapped
		}
		try {
			$SwitchMap$app$ui$BoundaryType[BoundaryType.END.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime: left unmapped
		}
	}
}
