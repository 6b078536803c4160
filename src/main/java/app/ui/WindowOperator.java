/*
 * Contract for a sized evaluator that fills a derivative array from time and state, with dispatch
 * by operation id.
 */
package app.ui;

public interface WindowOperator {

	int getDimension();
	void evaluate(double time, double[] state, double[] derivative);

	Object dispatch(int operationId, Object... arguments);
}
