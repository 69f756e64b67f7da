package app.obd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Frame ricevuto: intestazione e byte di dati.
public final class FramePacket {

    public final String header;   // intestazione del frame
    public final byte[] data;     // byte del payload

    public FramePacket(String header, byte[] data) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(data, "data");
        this.header = header;
        this.data = data;
    }

    // Terzo byte del payload come intero 0..255 (null se il frame non e' valido)
    public final Integer getThirdByte() {
        return isValidFrame() ? Integer.valueOf(byteAt(2)) : null;
    }

    // Header abbreviato per intestazioni di 6 o 8 caratteri
    public final String getShortHeader() {
        String h = header;
        // Headers of any other length are returned unchanged.
        if (h.length() == 8 || h.length() == 6) {
            return StringsKt.takeLast(h, 2);
        }
        return h;
    }

    // Controllo di coerenza: almeno 3 byte e byte 0 uguale a 0x7F
    public final boolean isValidFrame() {
        // The length is checked first, so byteAt(0) is never reached on an empty array.
        return data.length >= 3 && byteAt(0) == 0x7f;
    }

    // Byte i di data come intero senza segno 0..255
    public final int byteAt(int i) {
        // There is no bounds check, so i must be below data.length. The mask gives values 0..255;
        // for example, byte -1 becomes 255.
        return data[i] & 0xFF;
    }
}
