/*
 * Holds Line references for one Candidate and finds a Line that this list shares with another list
 * by identity. Both public methods call dispatchLink, where the id modulo (0xbe4e639f ^
 * RandomSource.nextInt3()) picks the branch.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class ChildList {

    public final Candidate candidate;

    public NodePair first;
    public NodePair last;

    public final List<Line> lines;

    public ChildList(Candidate candidate) {
        this.candidate = candidate;
        this.first = null;
        this.last = null;
        // Lines keep insertion order and may repeat, because addLine appends without checks.
        lines = new ArrayList<>();
    }

    public Line findCommon(ChildList other) {
        return (Line)this.dispatchLink(1004174, other);
    }

    public void addLine(Line line) {
        this.dispatchLink(661285, line);
    }

    private Object dispatchLink(int id, Object... args) {
        switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                this.lines.add((Line)args[0]);
                break;
            case 2:
                // Returns the first line that both lists hold as the same instance.
                ChildList other = (ChildList)args[0];
                // The nested scan costs size times size, and the outer loop follows this list, so
                // with this=[a,b] and other=[b,a] the result is a.
                for (Line line1 : this.lines) {
                    for (Line line2 : other.lines) {
                        if (line1 == line2) {
                            return line1;
                        }
                    }
                }
                return null;
        }
        return null;
    }
    public Object dispatch(int id, Object... args) {
        return this.dispatchLink(id, args);
    }
}
