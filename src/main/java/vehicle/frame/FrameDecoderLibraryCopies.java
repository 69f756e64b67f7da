// Library code R8 merged into FrameDecoder, split out of FrameDecoder.java word for word; left out of
// the build because it needs private or package-private library members: Kotlin's private
// MatcherMatchResult$groups$1 (P.l_2) and its group values (z2.e_2), emoji2's package-private
// MetadataRepo$Node (i1.p_2) and TypefaceEmojiRasterizer(MetadataRepo, int) constructor, the
// package-private VectorizedFloatAnimationSpec$1 constructor (j0.C_2), and datatransport's
// WorkInitializer_Factory.get() (A1.b_2, D1.f_2, d2.a_2, E1.q_2; not on the class path). The app
// decoder (no-argument constructor, decode) stays in FrameDecoder.java; the four fields are shared.
package vehicle.frame;

import P.l_2;

import android.graphics.Typeface;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.flatbuffer.MetadataList;

import i1.p_2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Each constructor fills the four fields with different types, and each method casts them back. A
 * method works only on an instance built by the matching constructor: decode needs the no-argument
 * one; getDurationNanos, getEndVelocity, getValueFromNanos and getVelocityFromNanos need the
 * Animations one; getHashCode needs the Matcher one.
 */
final class FrameDecoder implements A1.b_2, VectorizedFiniteAnimationSpec {
    public Object buffers;
    public Object cache;
    public Object pending;
    public Object sequences;

    public FrameDecoder(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.sequences = matcher;
        this.buffers = input;
        this.pending = new l_2(1, this);
    }

    public FrameDecoder(Typeface typeface, MetadataList metadataList) {
        this.cache = typeface;
        this.sequences = metadataList;
        this.pending = new p_2(1024);
        int count = metadataList.listLength();
        // two chars per entry, enough for any code point
        this.buffers = new char[count * 2];
        // The vector length is read again at the same offset, so size equals count and the loop
        // never writes past buffers. Entry index lands at index*2.
        int size = metadataList.listLength();
        for (int index = 0; index < size; index++) {
            TypefaceEmojiRasterizer metadata = new TypefaceEmojiRasterizer(this, index);
            int codePoint = metadata.getId();
            Character.toChars(codePoint, (char[]) this.buffers, index * 2);
            // One entry whose b() is not positive aborts the whole constructor.
            if (metadata.getCodepointsLength() <= 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            ((p_2) this.pending).a(metadata, 0, metadata.getCodepointsLength() - 1);
        }
    }

    public FrameDecoder(int i) {
    }

    public FrameDecoder(FloatAnimationSpec spec) {
        this(new j0.C_2(4, spec));
    }

    public FrameDecoder(Animations animations) {
        this.sequences = animations;
    }

    @Override
    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Returns the largest value d gives over all dimensions, or 0 when initialValue has no
        // dimensions.
        IntIterator indices = RangesKt.until(0, initialValue.getSize$animation_core_release()).iterator();
        long max = 0;
        while (indices.hasNext()) {
            int index = indices.nextInt();
            max = Math.max(max, ((Animations) this.sequences).get(index).getDurationNanos(initialValue.get$animation_core_release(index), targetValue.get$animation_core_release(index), initialVelocity.get$animation_core_release(index)));
        }
        return max;
    }

    public final List asList() {
        // The wrapper is created on first use, and the same instance is returned afterwards.
        if (((List) this.cache) == null) {
            this.cache = new z2.e_2(this);
        }
        List values = (List) this.cache;
        Intrinsics.checkNotNull(values);
        return values;
    }

    @Override
    public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The result vector is created once from initialVelocity and then overwritten in place.
        // Every call returns the same object, so earlier results change with it.
        if (((AnimationVector) this.cache) == null) {
            this.cache = initialVelocity.newVector$animation_core_release();
        }
        AnimationVector vector = (AnimationVector) this.cache;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        int size = vector.getSize$animation_core_release();
        for (int i = 0; i < size; i++) {
            AnimationVector current = (AnimationVector) this.cache;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            current.set$animation_core_release(i, ((Animations) this.sequences).get(i).getEndVelocity(initialValue.get$animation_core_release(i), targetValue.get$animation_core_release(i), initialVelocity.get$animation_core_release(i)));
        }
        AnimationVector result = (AnimationVector) this.cache;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
    }

    @Override
    public final Object get() {
        return new E1.q_2((Executor) ((d2.a_2) this.sequences).get(), (F1.d_2) ((d2.a_2) this.buffers).get(), (E1.d_2) ((D1.f_2) this.pending).get(), (G1.c_2) ((d2.a_2) this.cache).get());
    }

    /**
     * The range spans the current match. Matcher.start throws if no match has been made.
     */
    public final IntRange getHashCode() {
        Matcher matcher = (Matcher) this.sequences;
        return RangesKt.until(matcher.start(), matcher.end());
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Reused like the vector in c, but created from initialValue and kept in buffers.
        if (((AnimationVector) this.buffers) == null) {
            this.buffers = initialValue.newVector$animation_core_release();
        }
        AnimationVector vector = (AnimationVector) this.buffers;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = vector.getSize$animation_core_release();
        for (int i = 0; i < size; i++) {
            AnimationVector current = (AnimationVector) this.buffers;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            current.set$animation_core_release(i, ((Animations) this.sequences).get(i).getValueFromNanos(playTime, initialValue.get$animation_core_release(i), targetValue.get$animation_core_release(i), initialVelocity.get$animation_core_release(i)));
        }
        AnimationVector result = (AnimationVector) this.buffers;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Reused like the vector in c, and kept in pending.
        if (((AnimationVector) this.pending) == null) {
            this.pending = initialVelocity.newVector$animation_core_release();
        }
        AnimationVector vector = (AnimationVector) this.pending;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = vector.getSize$animation_core_release();
        for (int i = 0; i < size; i++) {
            AnimationVector current = (AnimationVector) this.pending;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            current.set$animation_core_release(i, ((Animations) this.sequences).get(i).getVelocityFromNanos(playTime, initialValue.get$animation_core_release(i), targetValue.get$animation_core_release(i), initialVelocity.get$animation_core_release(i)));
        }
        AnimationVector result = (AnimationVector) this.pending;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }
}
