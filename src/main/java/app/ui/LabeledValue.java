package app.ui;

import java.io.Serializable;

/**
 * A class for holding a String label and a double value
 */

public class LabeledValue implements Serializable{

	public static final long serialVersionUID = 2247518849090889379L;
	
	public String label;
    public double value;

    public LabeledValue(String label, double value) {
        this.label = label;
        this.value = value;
    }
}
