/*
 * Orders ScoredCandidate objects by ascending score, for places that need a raw Comparator.
 */
package app.ui;

import java.util.Comparator;

public final class ValueComparator3 implements Comparator {
	public ValueComparator3() {
	}

	private Object dispatch(int methodId, Object... args) {
		int hash = 0xbe4e639f ^ HashConstants.getHash();
		switch (methodId % hash) {
			case 1174:
				ScoredCandidate first = (ScoredCandidate) args[0];
				ScoredCandidate second = (ScoredCandidate) args[1];
				// Double.compare puts NaN after every number and -0.0 before 0.0. For example,
				// scores 1.5 and 2.0 give a negative result.
				return Double.compare(ScoredCandidate.scoreOf(first), second.score);
			default:
				return null;
		}
	}

	@Override
	public int compare(Object first, Object second) {
		return (int) (Integer) dispatch(895132, first, second);
	}

	public Object invokeById(int methodId, Object... args) {
		return dispatch(methodId, args);
	}
}
