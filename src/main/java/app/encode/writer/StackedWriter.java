/*
 * Routes every typed write from the Output interface to one active Encoder and keeps replaced
 * encoders on a stack. switchTo builds a new encoder by reflection and links it to the encoder it
 * replaces, or the first time to the encoder given at construction. It then pushes the replaced
 * one and registers the new one in the shared ClientConfig. pop restores the most recently
 * replaced encoder, or leaves none active. Writes need an active encoder, while log calls fall
 * back to a registered or newly created Logger.
 */
package app.encode.writer;

import app.codec.io.output.Output;
import app.codec.model.Token;
import app.codec.encode.ClientConfig;
import app.codec.encode.Encoder;
import app.codec.encode.Logger;
import app.codec.encode.Chunk;

import java.util.Stack;

public abstract class StackedWriter implements Output {
    /**
     * Encoders displaced by switchTo, most recent on top, so pop brings them back in reverse
     * order.
     */
    private final Stack<Encoder> stack = new Stack();
    protected Encoder current;
    protected final ClientConfig registry;
    /**
     * The first switchTo made while nothing is active links this encoder into the new one and
     * clears it, so it is linked at most once.
     */
    private Encoder pending;

    protected StackedWriter(ClientConfig configuration, Encoder encoder) {
        this.registry = configuration;
        this.pending = encoder;
    }

    // Returns the active encoder, else a registered Logger, else switches to a new Logger.
    private Encoder ensureCurrent() {
        if (current != null) {
            return current;
        }

        final Logger fallback = registry.find(Logger.class);
        // A registered Logger serves only this call; current stays null, so writes still have no
        // target.
        if (fallback != null) {
            return fallback;
        }

        // With no encoder and no Logger, a new Logger becomes current and is linked to pending if
        // that is still set.
        switchTo(Logger.class);
        return current;
    }

    @Override
    public void pop() {
        // Popping an empty stack leaves no active encoder, so writes fail until switchTo runs
        // again.
        current = stack.empty() ? null : stack.pop();
    }

    @Override
    public void writeDouble(final int index, final double value) {
        // Needs an active encoder from switchTo or pop; with none, this throws
        // NullPointerException.
        current.putDouble(index, value);
    }

    @Override
    public void log(final String message) {
        ensureCurrent().log(message);
    }

    @Override
    public void writeTokens(final int index, final Token[] tokens) {
        current.putTokens(index, tokens);
    }

    @Override
    public void writeInts(final int i, final int[] value) {
        current.putInts(i, value);
    }

    @Override
    public void writeShort(final int index, final short value) {
        current.putValue(index, value);
    }

    @Override
    public void writeBytes(final int index, final byte[] value) {
        current.putBytes(index, value);
    }

    @Override
    public void writeFloat(final int index, final float value) {
        current.putFloat(index, value);
    }

    @Override
    public void writeShorts(int i, short[] value) {
        current.putArray(i, value);
    }

    @Override
    public void writeShortArray(final int i, final short[] value) {
        current.putArray(i, value);
    }

    @Override
    public void writeLong(final int index, final long value) {
        current.putLong(index, value);
    }

    @Override
    public void writeChunk(final int index, final Chunk value) {
        current.putChunk(index, value);
    }

    @Override
    public void writeInt(final int index, final int value) {
        current.putValue(index, value);
    }

    @Override
    public void logLine(String message) {
        ensureCurrent().log(message);
    }

    @Override
    public void writeFloats(final int i, final float[] value) {
        current.putFloats(i, value);
    }

    @Override
    public void writeByteArray(int index, byte[] value) {
        current.putBytes(index, value);
    }

    @Override
    public void writeDoubles(final int i, final double[] value) {
        current.putDoubles(i, value);
    }

    @Override
    public void writeIntValue(final int index, final int value) {
        current.putValue(index, value);
    }

    @Override
    public void writeIntArray(int i, int[] value) {
        current.putArray(i, value);
    }

    @Override
    public void writeIntCopy(final int index, final int value) {
        // writeInt, writeIntValue and writeIntCopy all reach the same putValue call.
        current.putValue(index, value);
    }

    @Override
    public void writeByte(final int index, final byte value) {
        current.putValue(index, value);
    }

    @Override
    public void writeLongs(int i, long[] value) {
        current.putArray(i, value);
    }

    @Override
    public void writeToken(final int index, final Token token) {
        current.putToken(index, token);
    }

    // Creates a new encoder of the given type, links it to the previous one and makes it current.
    protected void switchTo(final Class<? extends Encoder> type) {
        Encoder target;
        try {
            // Class.newInstance needs an accessible no-argument constructor; its checked failures
            // are rethrown unchecked below.
            target = type.newInstance();
        } catch (InstantiationException ex) {
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }

        if (current == null) {
            if (pending != null) {
                target.register(pending);
                pending = null;
            }
        } else {
            // The replaced encoder is pushed before current changes, so pop can bring it back.
            stack.push(current);
            target.register(current);
        }

        current = target;
        // Each new encoder is added to the registry, which ensureCurrent searches for a Logger.
        registry.register(current);
    }
}
