/*
 * Protobuf-lite builder for FieldPath that stores a string through FieldPath's static setter.
 */
package app.fieldpath;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldPathBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FieldPathBuilder(GeneratedMessageLite fieldPath) {
        super(fieldPath);
    }

    public final void setFieldPath(String str) {
        // Detaches the held instance first so messages already built stay unchanged.
        copyOnWrite();
        // A null str throws NullPointerException inside FieldPath.setFieldPath.
        FieldPath.setFieldPath((FieldPath) this.instance, str);
    }
}
