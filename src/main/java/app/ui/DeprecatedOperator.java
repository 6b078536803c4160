/*
 * Deprecated dispatch contract that can also create a Dispatchable12 operator.
 */
package app.ui;

@Deprecated
public interface DeprecatedOperator extends Dispatchable13 {
	@Override
	Object dispatch(int opcode, Object... args);

	Dispatchable12 createOperator();
}
