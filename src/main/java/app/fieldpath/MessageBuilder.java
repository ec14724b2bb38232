/*
 * Lite builder with no setters of its own; it only wraps the message given to the base Builder
 * constructor.
 */
package app.fieldpath;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public MessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
