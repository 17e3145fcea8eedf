/*
 * Holds two ints, type and dotDuration, and moves them to and from bytes in that order.
 */
package app.metrics;

import app.metrics.core.OutputWriter;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * The cloud config the push service keeps: its version (the type) and how long, in seconds,
 * channel stats are collected.
 */
public class CollectDataMessage {
    private int type;
    private int dotDuration;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDotDuration() {
        return dotDuration;
    }

    public void setDotDuration(int dotDuration) {
        this.dotDuration = dotDuration;
    }

    /**
     * Writes type before dotDuration, the order readFrom expects.
     */
    public void writeTo(OutputWriter writer) throws IOException {
        writer.writeInt(type);
        writer.writeInt(dotDuration);
    }

    public static CollectDataMessage readFrom(byte[] buf) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(buf));
        CollectDataMessage message = new CollectDataMessage();
        // DataInputStream reads big-endian ints, so 00 00 00 02 00 00 00 3C gives type 2 and
        // dotDuration 60. Fewer than eight bytes throws EOFException, and any bytes after the
        // eighth are ignored.
        message.type = in.readInt();
        message.dotDuration = in.readInt();
        return message;
    }

    public static CollectDataMessage parseFrom(byte[] buf) throws IOException {
        // Identical to readFrom.
        return readFrom(buf);
    }
}
