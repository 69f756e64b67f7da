/*
 * Wraps a byte array as a function from an Integer index to the byte at that index, read as
 * unsigned 0..255. The kind chosen at construction decides what happens for an index outside the
 * array.
 */
package app.obd;

import kotlin.jvm.functions.Function1;

public final class ByteReader implements Function1 {
    public final int kind;
    public final byte[] bytes;

    public ByteReader(int kind, byte[] bArr) {
        this.kind = kind;
        this.bytes = bArr;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind except 4 indexes the array directly and throws ArrayIndexOutOfBoundsException
        // for a bad index. A stored byte of -1 comes back as 255.
        switch (kind) {
            case 0:
                return Integer.valueOf(bytes[((Integer) obj).intValue()] & 255);
            case 1:
                return Integer.valueOf(bytes[((Integer) obj).intValue()] & 255);
            case 2:
                return Integer.valueOf(bytes[((Integer) obj).intValue()] & 255);
            case 3:
                return Integer.valueOf(bytes[((Integer) obj).intValue()] & 255);
            case 4:
                byte[] bArr = bytes;
                // Kind 4 returns -1 for an index at or past the end, e.g. index 5 on a 5-byte
                // array. A negative index still throws.
                return Integer.valueOf(bArr.length > ((Integer) obj).intValue() ? bArr[((Integer) obj).intValue()] & 255 : -1);
            case 5:
                return Integer.valueOf(bytes[((Integer) obj).intValue()] & 255);
            default:
                return Integer.valueOf(bytes[((Integer) obj).intValue()] & 255);
        }
    }
}
