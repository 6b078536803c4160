package app.ui;

import java.util.Collection;

public abstract class Series2 {
    
    public abstract SettingsSource createSource(Collection<DataPoint> collection);

    public double[] toArray(Collection<DataPoint> collection) {
        return (double[]) handle(1175617, collection);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // The operation code is reduced by a runtime modulus to select the case.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 1: {
                Collection objArr = (Collection) args[0];
                return new SeriesBuilder().add(createSource(objArr)).build().toDoubleArray();
            }

            default: {
                return null;
            }
        }
    }
}
