/*
 * Protobuf-lite builder whose only setter forwards a string to FieldPathAlt's static setter,
 * applied to the instance this builder holds.
 */
package app.fieldpath;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldPathAltBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FieldPathAltBuilder(GeneratedMessageLite fieldPathAlt) {
        super(fieldPathAlt);
    }

    public final void setFieldPath(String str) {
        // Copies the held instance first so messages already built stay unchanged.
        copyOnWrite();
        FieldPathAlt.setFieldPath((FieldPathAlt) this.instance, str);
    }
}
