/*
 * Resolves the range bounds of an arc, using the arc's start and end nodes and the owner's key.
 * resolveArc computes a left node, a right node and a list of member entries and stores them as
 * the arc's bounds. skipArc has no effect, and classifyArc returns one fixed token type.
 */
package app.ui;

public class NodeVisitor<S extends VectorSpace> implements LifecycleBinder<S> {

    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object dispatchImpl(int _opKey, Object... _args) {
        switch (_opKey % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11061: {
                ArcNode arc = (ArcNode) _args[0];
                // The outer check pairs the arc's start with the owner's key; both later checks
                // reuse its results.
                PairChecker outer = new PairChecker<>(arc.start, arc.owner.ownerKey());
                SubscriptionList members = null;
                Node3 left = null;
                Node3 right = null;
                // When the outer check is valid, the arc's end is checked against the outer
                // check's other node. A merged result supplies the left bound and seeds the member
                // list with two entries.
                if (outer.isValid()) {
                    PairChecker inner = new PairChecker<>(arc.end, outer.otherNode);
                    if (inner.isMerged()) {
                        left = inner.node;
                        members = new SubscriptionList<>();
                        members.add(inner.first);
                        members.add(outer.second);
                    }
                }
                // When the outer check is merged, the arc's end is checked against the outer node.
                // A valid result supplies the right bound and adds two more entries, creating the
                // list if the first step did not.
                if (outer.isMerged()) {
                    PairChecker member = new PairChecker<>(arc.end, outer.node);
                    if (member.isValid()) {
                        right = member.otherNode;
                        if (members == null) {
                            members = new SubscriptionList<>();
                        }
                        members.add(member.second);
                        members.add(outer.first);
                    }
                }
                // Following arcs are appended only when one of the checks produced members;
                // otherwise members stays null.
                if (members != null) {
                    ArcNode node = arc.next;
                    while (node != null) {
                        members.addNode(node);
                        node = node.next;
                    }
                }
                // Either bound may be null, for example when neither check succeeds all three
                // values are null.
                arc.bounds = new RangeBounds<>(left, right, members);
                return null;
            }
            case 11403: {
                return null;
            }
            case 12240: {
                // classifyArc returns this constant for every arc, whatever its contents.
                return TokenType.PLUS_MINUS_SUB;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void resolveArc(ArcNode<S> arc) {
        dispatchImpl(1051971, arc);
    }

    @Override
    public void skipArc(ArcNode<S> arc) {
        dispatchImpl(427767, arc);
    }

    @Override
    public Object dispatch(int _opcode, Object... args) {
        return dispatchImpl(_opcode, args);
    }

    @Override
    public TokenType classifyArc(ArcNode<S> arc) {
        return (TokenType) dispatchImpl(61224, arc);
    }

}
