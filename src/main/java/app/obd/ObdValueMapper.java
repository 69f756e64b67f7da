/*
 * Packs many unrelated one-argument lambdas into one Function1 class, and each instance is fixed
 * to one behaviour at construction. The cases cover hex formatting of ints and bytes, and
 * conversion of an int array to a byte list. Others build display strings for map entries,
 * misfires and events, or give sort ranks for ModuleResult. Several are no-op callbacks that only
 * check their argument.
 */
package app.obd;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.net.Socket;
import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A group of small one-argument functions; {@link #kind} selects which one {@link #invoke} runs.
 */
public final class ObdValueMapper implements Function1 {
    /**
     * Cases 0 to 25 are handled; any other value falls through to default.
     */
    public final int kind;

    public ObdValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Formats an Integer as at least two uppercase hex digits: 10 gives 0A, 300 gives
                // 12C.
                return String.format("%02X", Arrays.copyOf(new Object[]{(Integer) obj}, 1));
            case 1:
                // Widens an Integer to Double, for example 7 to 7.0.
                return Double.valueOf(((Integer) obj).intValue());
            case 2:
                // Masking with 255 prints the byte as unsigned: (byte) -1 gives FF. Cases 4, 5, 7,
                // 8, 9 and 10 do the same.
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 3: {
                int[] values = (int[]) obj;
                // A null array yields an empty list instead of throwing.
                if (values == null) {
                    return EmptyList.INSTANCE;
                }
                int length = values.length;
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    // The narrowing cast keeps the low 8 bits: 300 becomes 44 and 255 becomes -1.
                    bytes[i] = (byte) values[i];
                }
                // Wraps the new byte array as a List of Byte.
                return ArraysKt.asList(bytes);
            }
            case 4:
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 5:
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 6: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // An entry from a to 1 becomes "a (1)".
                return entry.getKey() + " (" + entry.getValue() + ")";
            }
            case 7:
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 8:
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 9:
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 10:
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 11: {
                String text = (String) obj;
                // Cases 11 to 14 only check that their argument is non-null and return Unit, doing
                // nothing else.
                Intrinsics.checkNotNullParameter(text, "it");
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return Unit.INSTANCE;
            }
            case 14: {
                Socket socket = (Socket) obj;
                Intrinsics.checkNotNullParameter(socket, "it");
                return Unit.INSTANCE;
            }
            case 15: {
                Misfire misfire = (Misfire) obj;
                // A null current prints as null: cylinder 3 gives "3: null".
                return misfire.cylinder + ": " + misfire.current;
            }
            case 16: {
                String name = ((File) obj).getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Gives only the file's name, without its directory.
                return name;
            }
            case 17: {
                ModuleResult moduleResult = (ModuleResult) obj;
                Intrinsics.checkNotNullParameter(moduleResult, "it");
                // obd results rank 0 and all others 1, so ordering by this value puts obd results
                // first.
                return Intrinsics.areEqual(moduleResult.kind, "obd") ? 0 : 1;
            }
            case 18: {
                ModuleResult moduleResult = (ModuleResult) obj;
                Intrinsics.checkNotNullParameter(moduleResult, "it");
                String kind = moduleResult.kind;
                // Rank is 3 for absent or info, 0 for any faults, 2 for an error without faults
                // and 1 otherwise, so ascending order lists faulty modules first and absent or
                // info ones last. Example: kind obd with no faults and an error set gives 2.
                return (Intrinsics.areEqual(kind, "absent") || Intrinsics.areEqual(kind, "info"))
                        ? 3
                        : !moduleResult.faults.isEmpty()
                                ? 0
                                : moduleResult.error != null ? 2 : 1;
            }
            case 19: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Unwraps one level: a ContextWrapper yields its base context, and anything else
                // yields null.
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                return contextWrapper != null ? contextWrapper.getBaseContext() : null;
            }
            case 20: {
                Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // A long plus a String concatenates with no separator: time 1700 with kind scan
                // gives 1700scan, and a null kind gives 1700null.
                return event.time + event.kind;
            }
            case 21: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // True only for exactly other, case-sensitive.
                return Boolean.valueOf(text.equals("other"));
            }
            case 22: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return text;
            }
            case 23: {
                FrameInfo frameInfo = (FrameInfo) obj;
                Intrinsics.checkNotNullParameter(frameInfo, "it");
                return frameInfo.kind + frameInfo.fresh;
            }
            case 24: {
                SensorDefinition sensorDefinition = (SensorDefinition) obj;
                Intrinsics.checkNotNullParameter(sensorDefinition, "it");
                return sensorDefinition.key;
            }
            case 25: {
                Car car = (Car) obj;
                Intrinsics.checkNotNullParameter(car, "it");
                return car.vin;
            }
            default: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Prefixes a bullet and a space: abc becomes • abc.
                return "\u2022 ".concat(text);
            }
        }
    }
}
