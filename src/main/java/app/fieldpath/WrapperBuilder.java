/*
 * Builder for WrapperMessage that writes each field into the builder's instance. Every setter runs
 * copyOnWrite before it calls the matching static WrapperMessage setter, so the instance belongs
 * to this builder alone when it changes. Values pass through as given, except the Int32Value
 * count, which arrives as a builder and is built first.
 */
package app.fieldpath;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class WrapperBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public WrapperBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setValue(WrapperValue value) {
        copyOnWrite();
        WrapperMessage.setValue((WrapperMessage) instance, value);
    }
    public final void setCount(Int32Value.Builder builder) {
        copyOnWrite();
        // The Int32Value builder is built at this call, so later changes to that builder do not
        // reach this message.
        WrapperMessage.setCount((WrapperMessage) instance, builder.build());
    }
    public final void setSource(WrapperSource source) {
        copyOnWrite();
        WrapperMessage.setSource((WrapperMessage) instance, source);
    }
    public final void setTime(Timestamp timestamp) {
        copyOnWrite();
        WrapperMessage.setTime((WrapperMessage) instance, timestamp);
    }
    public final void setData(ByteString data) {
        copyOnWrite();
        WrapperMessage.setData((WrapperMessage) instance, data);
    }
    public final void setFlags(int flags) {
        copyOnWrite();
        WrapperMessage.setFlags((WrapperMessage) instance, flags);
    }
}
