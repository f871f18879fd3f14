// Stand-in for the game's payload buffer: ints written and then read back in order.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    /**
     * The capacity is fixed at 256 bytes; the game's buffer grows.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readIndex;

    public void writeInt(int value) {
        bytes.putInt(value);
    }

    public int readInt() {
        if (readIndex + 4 > bytes.position()) {
            throw new IndexOutOfBoundsException("Read past the end of the buffer");
        }
        int value = bytes.getInt(readIndex);
        readIndex += 4;
        return value;
    }
}
