// Library code R8 merged into ReportCoroutine (its kind 0), split out of ReportCoroutine.kt word for
// word; left out of the build because it needs material3's private AnchoredDraggableKt.restartable
// (androidx.compose.material3.internal.a_2.a: snapshotFlow of the inputs, each new value restarting
// the block) and the anchored-draggable state types it reads (SourceOwner, WatchedSource,
// SourceReader, SourceBlock).
package app.report

    /**
     * This constructor always selects kind 0, the only job that reads state.
     */
    constructor(owner: SourceOwner, state: WatchedSource) : this(owner, state, 0)

            0 -> {
                val source = state as WatchedSource
                androidx.compose.material3.internal.a_2.a(
                    SourceReader(source, 0),
                    SourceBlock(owner as SourceOwner, source),
                )
            }
