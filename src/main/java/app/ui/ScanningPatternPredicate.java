/*
 * Tests a device address against the transmitter's scanning pattern after lowercasing it, so the
 * regular expression must match the whole lowercased string, e.g. "AB:01" is tested as "ab:01". A
 * non-String argument fails the cast.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.util.function.Predicate;

public final class ScanningPatternPredicate implements Predicate {

	public ScanningPatternPredicate(InsulinTransmitter transmitter) {
	this.transmitter = transmitter;
	}

	public final InsulinTransmitter transmitter;

	@Override
	public final boolean test(Object address) {
	return ((String) address).toLowerCase().matches(transmitter.provideScanningPattern());
	}
}
