/*
 * Builder that edits a FieldEntry through the lite builder's instance; each setter calls
 * copyOnWrite first, then hands its value to a static FieldEntry setter.
 */
package app.fieldpath;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldListBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public FieldListBuilder(GeneratedMessageLite message) {
        super(message);
    }
    public final void setField(FieldPath field) {
        // copyOnWrite gives the builder its own mutable instance before the write, so messages
        // already built from it stay unchanged.
        copyOnWrite();
        FieldEntry.setField((FieldEntry) instance, field);
    }
    public final void setKind(FieldKind kind) {
        copyOnWrite();
        FieldEntry.setKind((FieldEntry) instance, kind);
    }
}
