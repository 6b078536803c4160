/*
 * Wraps a Room Relation annotation and answers entity, associateBy and annotationType without
 * change, but decodes the three column-name attributes before returning them. Each decoder walks
 * the stored string by code point, maps each one through the CharCodec chosen for it, shifts its
 * value by an amount that grows with its position, and rebuilds the string from the shifted code
 * points.
 */
package app.ui;

import androidx.room.Junction;
import androidx.room.Relation;

import java.lang.annotation.Annotation;

public class RelationWrapper implements Relation {
    public Relation delegate;

    public RelationWrapper(Relation delegatingRelation) {
        this.delegate = delegatingRelation;
    }
    @Override
    public Class<?> entity() {
        return delegate.entity();
    }

    // Column names are stored encoded; each code point is shifted back by a key-derived offset.
    @Override
    public String[] projection() {
        // Each entry is decoded into a new array, and the delegate's array is only read; an empty
        // projection yields an empty array.
        String[] projection = delegate.projection();
        String[] newProjection = new String[projection.length];
        for (int index = 0; index < projection.length; index++) {
            String column = projection[index];
            short base = (short) (ProjectionKey.value() ^ 0x3c90);
            // Sized by UTF-16 length, which is never less than the code point count; only the
            // first position slots are turned into the string.
            int[] codePoints = new int[column.length()];
            CodePointCursor cursor = new CodePointCursor(column);
            int position = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts 3 * base plus the position, so with base 1 the code point at position
                // 2 drops by 5.
                codePoints[position] = codec.fromValue(codec.toValue(codePoint) - (3 * base + position));
                position++;
            }
            newProjection[index] = new String(codePoints, 0, position);
        }
        return newProjection;
    }

    @Override
    public String parentColumn() {
        String column = delegate.parentColumn();
        int key = ParentColumnKey.value();
        // The short cast keeps only the low 16 bits of the combined value.
        short base = (short) (ParentColumnKey.value() ^ key ^ 0x387d46d1);
        int[] codePoints = new int[column.length()];
        CodePointCursor cursor = new CodePointCursor(column);
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift is twice base plus the index, so with base 4 the code point at index 1
            // drops by 9.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (base + base + index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    @Override
    public String entityColumn() {
        String column = delegate.entityColumn();
        short base = (short) (EntityColumnKey.value() ^ 0xd7b);
        // Both base and offset come from EntityColumnKey and are truncated to 16 bits.
        short offset = (short) (EntityColumnKey.value() ^ 0x1333);
        int[] codePoints = new int[column.length()];
        CodePointCursor cursor = new CodePointCursor(column);
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Unlike the other two decoders, this one adds: the net change is base minus offset
            // plus index, so base 10, offset 7, index 2 raise the value by 5.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) + base + index - offset);
            index++;
        }
        return new String(codePoints, 0, index);
    }

    @Override
    public Junction associateBy() {
        return delegate.associateBy();
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Reports Relation as the annotation type, so the wrapper answers like the annotation it
        // wraps.
        return Relation.class;
    }
}
