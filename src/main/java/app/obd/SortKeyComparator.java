/*
 * One Comparator class in which kind picks one of eight orderings over different element types.
 * Callers must pass elements of the type that kind's branch casts to, or compare throws
 * ClassCastException. compareValues puts nulls first and otherwise uses natural ordering.
 */
package app.obd;

import java.util.Comparator;
import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AdapterInfo adapterInfo = (AdapterInfo) obj;
                AdapterInfo adapterInfo2 = (AdapterInfo) obj2;
                // Negating likelyObd puts adapters flagged as likely OBD first, since false sorts
                // before true.
                return ComparisonsKt.compareValues(Boolean.valueOf(!adapterInfo.likelyObd), Boolean.valueOf(!adapterInfo2.likelyObd));
            case 1:
                return ComparisonsKt.compareValues(Long.valueOf(((Event) obj).time), Long.valueOf(((Event) obj2).time));
            case 2:
                // The operands are swapped, so cars whose latest event is newest come first; a car
                // with no events counts as time 0.
                Car car = (Car) obj2;
                Car car2 = (Car) obj;
                Event latestEvent = car.latestEvent();
                Long valueOf = Long.valueOf(latestEvent != null ? latestEvent.time : 0L);
                Event latestEvent2 = car2.latestEvent();
                return ComparisonsKt.compareValues(valueOf, Long.valueOf(latestEvent2 != null ? latestEvent2.time : 0L));
            case 3:
                // Same key as kind 1 with the operands reversed, so the newest event comes first.
                return ComparisonsKt.compareValues(Long.valueOf(((Event) obj2).time), Long.valueOf(((Event) obj).time));
            case 4:
                return ComparisonsKt.compareValues((Integer) ((Triple) obj).getFirst(), (Integer) ((Triple) obj2).getFirst());
            case 5:
                FramePacket framePacket = (FramePacket) obj;
                // Headers 7E8, 10 and E8 rank 0 and all others rank 1, so those frames come first;
                // equal ranks keep their order when the sort is stable.
                Integer valueOf2 = Intrinsics.areEqual(framePacket.getShortHeader(), "7E8") ? 0 : Intrinsics.areEqual(framePacket.getShortHeader(), "10") ? 0 : Intrinsics.areEqual(framePacket.getShortHeader(), "E8") ? 0 : 1;
                FramePacket framePacket2 = (FramePacket) obj2;
                return ComparisonsKt.compareValues(valueOf2, Intrinsics.areEqual(framePacket2.getShortHeader(), "7E8") ? 0 : Intrinsics.areEqual(framePacket2.getShortHeader(), "10") ? 0 : Intrinsics.areEqual(framePacket2.getShortHeader(), "E8") ? 0 : 1);
            case 6:
                String str = (String) obj;
                // 7E8 and 10 become the empty string, so they sort before every other header, and
                // the rest order as plain strings; unlike kind 5, E8 gets no special rank here.
                String str2 = "";
                if (!Intrinsics.areEqual(str, "7E8")) {
                    if (!Intrinsics.areEqual(str, "10")) {
                        str2 = str;
                    }
                }
                String str3 = (String) obj2;
                String str4 = "";
                if (!Intrinsics.areEqual(str3, "7E8")) {
                    if (!Intrinsics.areEqual(str3, "10")) {
                        str4 = str3;
                    }
                }
                return ComparisonsKt.compareValues(str2, str4);
            default:
                // Any other kind orders measurements by value, ascending.
                return ComparisonsKt.compareValues(((Measurement) obj).value, ((Measurement) obj2).value);
        }
    }
}
