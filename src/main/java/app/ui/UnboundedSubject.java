/*
 * Illegal-state exception that always carries the UNBOUNDED_SOLUTION error code.
 */
package app.ui;

public class UnboundedSubject extends AppIllegalStateException {

    public static final long serialVersionUID = 940539497277290619L;

    public UnboundedSubject() {
        super(ErrorCode2.UNBOUNDED_SOLUTION);
    }
}
