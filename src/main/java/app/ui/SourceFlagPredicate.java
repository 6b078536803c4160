/*
 * An item predicate whose answer depends only on the source's isEnabled flag, not on the tested
 * value.
 */
package app.ui;

public final class SourceFlagPredicate implements ItemPredicate {

	public final StateQuery source;

	public SourceFlagPredicate(StateQuery source) {
		this.source = source;
	}

	@Override
	public boolean test(Object value) {
		return (Boolean) this.dispatchCommand(572814, value);
	}

	@Override
	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	private Object dispatchCommand(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (selector) {
			case 9498:
				Long value = (Long) args[0];
				boolean enabled = this.source.isEnabled();
				// This reduces to !enabled, because the first clause is always true: enabled true
				// gives false, and enabled false gives true.
				return (enabled || 1 != 0) && (!enabled || 1 == 0);
			default:
				return null;
		}
	}
}
