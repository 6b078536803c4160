/*
 * Models a distribution that puts all its probability on one fixed value. Each public query
 * forwards a call id, with any argument, to a private switch, and that switch picks its case from
 * the id modulo a key from RandomSource. Ids that land on no case fall through to the superclass
 * dispatch. The cases answer from the stored constant alone, so the values and bounds they return
 * equal it, one case returns zero, and density and cumulative probability are step values of 0 or
 * 1.
 */
package app.ui;

public class AbstractDistributionImpl extends RandomBaseDistribution{
public static final long serialVersionUID = -4157745166772046273L;
/**
 * Single point of the distribution, fixed at construction; every case that returns a number
 * derives it from this value.
 */
public final double constant;

@Override public double getNumericalMean(){  return (Double) handle(806703);  }

@Override public double getNumericalVariance(){  return (Double) handle(843481);  }

@Override public double getSupportLowerBound(){  return (Double) handle(978209);  }

@Override public double cdf(double x){  return (Double) handle(1027521, x);  }

@Override public double inverseCumulativeProbability(double p){  return (Double) handle(1150219, p);  }

@Override public boolean isSupportLowerBoundInclusive(){  return (Boolean) handle(758538);  }

@Override public boolean isSupportUpperBoundInclusive(){  return (Boolean) handle(660632);  }

@Override public void reseedRandomGenerator(long s){  handle(575050, s);  }

@Override public double getSupportUpperBound(){  return (Double) handle(1150709);  }

@Override public double getAbsoluteAccuracy(){  return (Double) handle(624139);  }

@Override public double pdf(double x){  return (Double) handle(1101004, x);  }

@Override public boolean isSupportConnected(){  return (Boolean) handle(538544);  }

@Override
public Object dispatch(int reflectionId, Object... reflectionArgs) {
	return handle(reflectionId, reflectionArgs);
}
@SuppressWarnings("all")
private Object handle(int reflectionId, Object... reflectionArgs) {

	// call ids map onto case labels modulo the runtime key
	int caseId = (reflectionId % (0xBE4E639F ^ RandomSource.nextInt3()));
				

	Object res = null;
	

	switch (caseId) {
	
	case 10713:
		res = constant;
		break;
					
	case 10775:
		res = constant;
		break;
	case 11110:
		// Step cumulative function: with constant 2.0, x = 1.5 gives 0 and x = 2.0 gives 1, since
		// the comparison is strict.
		res = (double) reflectionArgs[0] < constant ? 0d : 1d;
		break;
					
	case 11103:
		double p = (Double) reflectionArgs[0];
		// Probabilities outside [0, 1] throw NumericRange; any valid p, including 0 and 1, maps
		// back to the constant.
		if (p < 0.0 ||
				p > 1.0) {
			throw new NumericRange(p, 0, 1);
		}
		res = constant;
		break;
	case 11594:
		res = true;
		break;
					
	case 11831:
		res = constant;
		break;
					
	case 11532:
		res = true;
		break;
	case 10753:
		res = 0d;
		break;
					
	case 11341:
		// Exact equality, so only x equal to the constant yields 1; with constant 2.0, an x of
		// 2.0000001 still yields 0.
		res = (double) reflectionArgs[0] == constant ? 1d : 0d;
		break;
	case 11734:
		((Long) reflectionArgs[0]).longValue();
		break;
					
	case 11966:
		res = true;
		break;
					
	case 11839:
		res = constant;
		break;
					

	default:
		res = super.dispatch(caseId, reflectionArgs);
	}
	

	return res;
}

				
public AbstractDistributionImpl(double value){
	// The superclass is built with null; all answers here come from the constant instead.
	super(null);
	this.constant = value;
}
}
