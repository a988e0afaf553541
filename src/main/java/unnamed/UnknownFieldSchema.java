package unnamed;

/**
 * How a lite message keeps the fields its schema doesn't know. The fields are an opaque object
 * that the subclass reads from and sets on the message, merges and writes.
 */
public abstract class UnknownFieldSchema {
    public abstract void addVarint(Object fields, int fieldNumber, long value);

    public abstract int getSerializedSize(Object fields);

    public abstract int getSerializedSizeAsMessageSet(Object fields);

    public abstract Object getFromMessage(Object message);

    /**
     * Returns the fields of message merged with those of other.
     */
    public abstract Object merge(Object message, Object other);

    public abstract void setToMessage(Object message, Object fields);

    public abstract void makeImmutable(Object message);

    public abstract void writeTo(Object fields, FieldWriter writer);

    public abstract Object newBuilder();
}
