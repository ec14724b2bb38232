package app.fieldpath;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldListMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int FIELDS_FIELD_NUMBER = 2;

    private static volatile Parser<FieldListMessage> PARSER;
    private static final FieldListMessage DEFAULT_INSTANCE;

    static {
        FieldListMessage instance = new FieldListMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FieldListMessage.class, instance);
    }

    public static FieldListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Internal.ProtobufList<FieldPath> fields_;
    public FieldListMessage() {
        this.fields_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FieldListMessage();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"fields_", FieldPath.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0002\u0002\u0001\0\u0001\0\u0002\u001b", objects);
            case NEW_BUILDER:
                return new FieldListMessageBuilder(getDefaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FieldListMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FieldListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
