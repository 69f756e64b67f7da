package app.obd

import app.i18n.Messages
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Adapter link. Received chunks are queued by [feed] and read back as text
 * by [readAvailable] and [readUntilPrompt].
 */
abstract class LinkConnection {
    /**
     * Unlimited capacity means trySend in feed and markLinkLost never fails for lack of room.
     */
    internal val inbound = Channel<ByteArray>(Channel.UNLIMITED)
    internal val buffer = StringBuilder()

    var infoLog: (String) -> Unit = {}
    var errorLog: (String) -> Unit = {}
    var linkLostLog: (String) -> Unit = {}
    /** Sees every received chunk as it is queued (the sniffer's capture). */
    var onInbound: (ByteArray) -> Unit = {}

    /** Set when the link is lost; [readUntilPrompt] then fails at once. */
    @Volatile
    var linkError: String? = null
        private set

    /** Closes the link. */
    abstract suspend fun sendRequest(): Any?

    fun feed(data: ByteArray) {
        onInbound(data)
        inbound.trySend(data)
    }

    abstract val peerName: String

    /** Mark the link dead and unblock all readers. Idempotent: the first cause wins. */
    fun markLinkLost(reason: String) {
        if (linkError != null) return
        linkError = reason
        linkLostLog("!! link lost: $reason")
        // The empty chunk only wakes a blocked receive; appending it adds no text, and
        // readUntilPrompt then sees linkError on its next pass.
        inbound.trySend(ByteArray(0)) // wake readUntilPrompt / readAvailable
        errorLog(reason)
    }

    /** Opens the link. */
    abstract suspend fun readChunk(): Any?

    suspend fun readAvailable(timeoutMs: Long): String {
        // Text left over from readUntilPrompt is returned at once, without waiting.
        if (buffer.isEmpty()) {
            // Nothing buffered yet: wait up to the timeout for the first chunk.
            val chunk = withTimeoutOrNull(timeoutMs) { inbound.receive() }
            if (chunk != null) {
                buffer.append(chunk.toString(Charsets.UTF_8))
            }
        }
        // Drain any additional chunks that have already arrived.
        // tryReceive is non-blocking, so this is free when idle.
        while (true) {
            val more = inbound.tryReceive().getOrNull() ?: break
            buffer.append(more.toString(Charsets.UTF_8))
        }
        val result = buffer.toString()
        buffer.setLength(0)
        return result
    }

    // Like readAvailable, but reads until the ELM `>` prompt arrives.
    // Throws ObdException when the link is lost or the timeout elapses.
    @Throws(ObdException::class)
    suspend fun readUntilPrompt(timeoutMs: Long): String {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Checked on every pass, so a reader woken by markLinkLost fails at once.
            linkError?.let { throw ObdException(it) }
            val idx = buffer.indexOf(">")
            if (idx >= 0) {
                val result = buffer.substring(0, idx)
                // Text after the prompt stays buffered for the next read.
                buffer.delete(0, idx + 1) // consume the prompt
                return result
            }
            // One deadline covers all chunks. With 1000 ms given and 400 ms spent, the next wait
            // is at most 600 ms.
            val remaining = deadline - System.currentTimeMillis()
            if (remaining <= 0) break
            val chunk = withTimeoutOrNull(remaining) { inbound.receive() }
            if (chunk != null) {
                buffer.append(chunk.toString(Charsets.UTF_8))
            }
        }
        // The partial reply is dropped so it cannot prefix the next response.
        val result = buffer.toString()
        buffer.setLength(0)
        throw ObdException(Messages.format("transport.timeout", "got" to "'$result'"))
    }

    @Throws(ObdException::class)
    abstract suspend fun handleBytes(bytes: ByteArray)
}
