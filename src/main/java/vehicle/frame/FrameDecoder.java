/*
 * Turns raw CAN samples into Frame records for three transports: TP2.0 channels learned from setup
 * messages, UUDT ids passed through whole, and ISO-TP single, first and consecutive frames
 * reassembled per id. Four maps persist across decode calls, so samples must be fed in bus order.
 * Each call returns either an empty list or a single Frame.
 */
package vehicle.frame;

import app.obd.ByteReader;
import app.obd.Frame;
import app.obd.Sample;
import app.obd.SniffReport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class FrameDecoder {
    /**
     * Each map is typed Object and cast to HashMap at use. buffers maps ids to a channel name and
     * request flag, pending holds partial TP2.0 bytes, sequences holds the expected length and
     * bytes so far, and cache holds names learned from requests.
     */
    public Object buffers;
    public Object cache;
    public Object pending;
    public Object sequences;

    public FrameDecoder() {
        this.sequences = new HashMap<>();
        this.buffers = new HashMap<>();
        this.pending = new HashMap<>();
        this.cache = new HashMap<>();
    }

    public final List decode(Sample sample) {
        Intrinsics.checkNotNullParameter(sample, "f");
        byte[] data = sample.data;
        int length = data.length;
        List empty = CollectionsKt.emptyList();
        if (length == 0) {
            return empty;
        }
        ByteReader reader = new ByteReader(0, data);
        int id = sample.index;
        // Samples on id 512 with at least 7 bytes whose value at index 1 is 192 produce nothing
        // and skip every check below.
        if (id == 512 && data.length >= 7 && ((Number) reader.invoke(Integer.valueOf(1))).intValue() == 192) {
            return empty;
        }
        HashMap channels = (HashMap) this.buffers;
        HashMap partials = (HashMap) this.pending;
        // TP2.0 channel setup: remember both ids of the new channel
        if (513 <= id && id < 768 && data.length >= 7 && ((Number) reader.invoke(Integer.valueOf(1))).intValue() == 208) {
            String channelName = String.format("TP2.0 %02X", Arrays.copyOf(new Object[]{Integer.valueOf(id - 512)}, 1));
            // Both ids are read little-endian: indexes 2 and 3 give the response id and indexes 4
            // and 5 the request id, so 0x40, 0x07 gives 0x740; id 0x201 names the channel "TP2.0
            // 01".
            int responseId = ((Number) reader.invoke(2)).intValue() | ((Number) reader.invoke(3)).intValue() << 8;
            int lowByte = ((Number) reader.invoke(4)).intValue();
            int requestId = ((Number) reader.invoke(5)).intValue() << 8 | lowByte;
            channels.put(Integer.valueOf(requestId), new Pair(channelName, Boolean.TRUE));
            channels.put(Integer.valueOf(responseId), new Pair(channelName, Boolean.FALSE));
            // Dropping partial bytes for both ids stops leftovers from an earlier channel on these
            // ids from prefixing the first new message.
            partials.remove(Integer.valueOf(requestId));
            partials.remove(Integer.valueOf(responseId));
            return empty;
        }
        Pair channel = (Pair) channels.get(Integer.valueOf(id));
        if (channel != null) {
            String channelName = (String) channel.getFirst();
            boolean checkRequest = ((Boolean) channel.getSecond()).booleanValue();
            int frameType = ((Number) reader.invoke(0)).intValue() >> 4;
            if (frameType > 3) {
                return empty;
            }
            byte[] previous = (byte[]) partials.get(Integer.valueOf(id));
            // Byte 0 carries the frame type and is stripped; only the remaining bytes are
            // appended.
            byte[] buffered = ArraysKt.plus(previous == null ? new byte[0] : previous, ArraysKt.copyOfRange(data, 1, data.length));
            // frame types 1 and 3 end a message, the others continue it
            if (frameType != 1 && frameType != 3) {
                partials.put(Integer.valueOf(id), buffered);
                return empty;
            }
            partials.put(Integer.valueOf(id), new byte[0]);
            if (buffered.length < 3) {
                return empty;
            }
            // The first two reassembled bytes give a big-endian length and the payload is clipped
            // to it, so 00 03 22 F1 90 00 gives 22 F1 90, while a shorter buffer keeps whatever it
            // has.
            int messageLength = (buffered[0] & 0xff) << 8 | buffered[1] & 0xff;
            byte[] payload = ArraysKt.copyOfRange(buffered, 2, Math.min(buffered.length, messageLength + 2));
            boolean isRequest;
            // Only the setup's request id, registered with TRUE, can mark frames as requests.
            if (checkRequest && payload.length > 0) {
                byte first = payload[0];
                isRequest = (first & 0xff) != 127 && (first & 0x40) == 0;
            } else {
                isRequest = false;
            }
            return CollectionsKt.listOf(new Frame(sample.timestamp, payload, "tp20", channelName, isRequest));
        }
        if (1344 <= id && id < 1376 || 1504 <= id && id < 1520) {
            int low = id & 0xff;
            // Example: 0x5E8 has low byte 232 and becomes 232+1784 = 0x7E0; 0x541 has low byte
            // 0x41 and becomes 0x241.
            String name = low >= 232 ? String.format("0x%03X", Arrays.copyOf(new Object[]{Integer.valueOf(low + 1784)}, 1)) : String.format("0x%03X", Arrays.copyOf(new Object[]{Integer.valueOf(low | 0x200)}, 1));
            return CollectionsKt.listOf(new Frame(sample.timestamp, data, "uudt", name, false));
        }
        // 29-bit ids pass only when bits 16 to 23 are 218 or 219; 11-bit ids pass only in
        // 1792-2047, 576-607 or 1600-1631.
        if (id > 2047
                ? !SetsKt.setOf(new Integer[]{Integer.valueOf(218), Integer.valueOf(219)}).contains(Integer.valueOf(id >> 16 & 0xff))
                : (1792 > id || id >= 2048) && (576 > id || id >= 608) && (1600 > id || id >= 1632)) {
            return empty;
        }
        int frameType = ((Number) reader.invoke(0)).intValue() >> 4;
        byte[] message = null;
        if (frameType != 0) {
            HashMap transfers = (HashMap) this.sequences;
            // A consecutive frame without a stored first frame is dropped, its sequence number is
            // never checked, and frame types other than 0, 1 and 2 produce nothing.
            if (frameType != 1) {
                // consecutive frame
                if (frameType == 2) {
                    Pair transfer = (Pair) transfers.get(Integer.valueOf(id));
                    if (transfer != null) {
                        int expected = ((Number) transfer.getFirst()).intValue();
                        byte[] collected = ArraysKt.plus((byte[]) transfer.getSecond(), ArraysKt.copyOfRange(data, 1, data.length));
                        if (collected.length >= expected) {
                            message = Arrays.copyOf(collected, expected);
                            Intrinsics.checkNotNullExpressionValue(message, "copyOf(...)");
                            transfers.remove(Integer.valueOf(id));
                        } else {
                            transfers.put(Integer.valueOf(id), new Pair(Integer.valueOf(expected), collected));
                        }
                    }
                }
            } else if (data.length >= 3) {
                // first frame: 12-bit total length, then the first bytes
                int high = (((Number) reader.invoke(0)).intValue() & 0xf) << 8;
                Integer total = Integer.valueOf(((Number) reader.invoke(1)).intValue() | high);
                // A new first frame on an id replaces any unfinished transfer on it.
                transfers.put(Integer.valueOf(id), new Pair(total, ArraysKt.copyOfRange(data, 2, data.length)));
            }
        } else {
            // single frame
            int size = ((Number) reader.invoke(0)).intValue() & 0xf;
            // The length nibble must be between 1 and data.length-1: 8 bytes with nibble 3 give
            // bytes 1 to 3, while nibble 0 or 8 gives nothing.
            if (1 <= size && size < data.length) {
                message = ArraysKt.copyOfRange(data, 1, size + 1);
            }
        }
        if (message == null) {
            return empty;
        }
        if (message.length == 0) {
            return empty;
        }
        byte first = message[0];
        // A first byte of 127, or one with bit 0x40 set, marks the message as a response.
        boolean isRequest = (first & 0xff) != 127 && (first & 0x40) == 0;
        HashMap names = (HashMap) this.cache;
        String name;
        if (isRequest) {
            name = SniffReport.formatId(id);
            // remember the name for the ids the answers will come from
            Iterable responseIds;
            if (id > 2047) {
                // 29-bit requests swap their two low bytes, so 0x18DA10F1 maps to 0x18DAF110; 2015
                // maps to 2024-2031; other ids map to id+8, id+106 and id+1024, so 2016 maps to
                // 2024, 2122 and 3040.
                responseIds = CollectionsKt.listOf(Integer.valueOf(~0xffff & id | (id & 0xff) << 8 | id >> 8 & 0xff));
            } else if (id == 2015) {
                responseIds = CollectionsKt.toList(RangesKt.until(2024, 2032));
            } else {
                responseIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(id + 8), Integer.valueOf(id + 106), Integer.valueOf(id + 1024)});
            }
            for (Number responseId : (Iterable<Number>) responseIds) {
                names.put(Integer.valueOf(responseId.intValue()), name);
            }
        } else {
            String known = (String) names.get(Integer.valueOf(id));
            // A response reuses the name of an earlier matching request; otherwise it gets its own
            // formatted id.
            name = known == null ? SniffReport.formatId(id) : known;
        }
        return CollectionsKt.listOf(new Frame(sample.timestamp, message, "iso", name, isRequest));
    }
}
