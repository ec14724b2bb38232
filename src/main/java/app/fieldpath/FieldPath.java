package app.fieldpath;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldPath extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int FIELD_PATH_FIELD_NUMBER = 2;
    private static volatile Parser<FieldPath> PARSER;
    private static final FieldPath DEFAULT_INSTANCE = new FieldPath();
    private String fieldPath_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FieldPath.class, DEFAULT_INSTANCE);
    }

    public static FieldPath getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFieldPath(FieldPath fieldPath, String str) {
        fieldPath.getClass();
        str.getClass();
        fieldPath.fieldPath_ = str;
    }

    public static FieldPath getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FieldPathBuilder newBuilder() {
        return (FieldPathBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FieldPath();
            case NEW_BUILDER:
                return new FieldPathBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0208", new Object[]{"fieldPath_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FieldPath.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getFieldPath() {
        return this.fieldPath_;
    }
}
