package de.bravirel.agmasdk.android

import java.io.File
import java.io.RandomAccessFile
import kotlin.io.use
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Inter-process file lock via FileChannel.
 *
 * Uses FileLock for cross-process locking with automatic cleanup
 * on process death. Combined with an in-process Mutex for thread safety
 * within the same JVM.
 */
internal class FileLockGuard(
    private val lockFile: File,
) {
    /**
     * The mutex lives in the companion, so every guard in the process shares it, even guards for
     * different lock files.
     */
    companion object {
        // Shared in-process mutex ensures thread safety within the same Process instance
        private val inProcessMutex = Mutex()
    }

    /**
     * Execute [block] while holding both an in-process Mutex and a FileChannel lock.
     * The FileChannel lock is automatically released when the JVM process dies.
     */
    suspend fun <T> withLock(block: suspend () -> T): T = inProcessMutex.withLock {
        // Opening in "rw" mode creates the lock file if it is absent.
        RandomAccessFile(lockFile, "rw").channel.use { channel ->
            // Platform-level exclusive lock — blocks until acquired
            channel.lock().use {
                // The channel lock is held for the whole suspending block, so other processes wait
                // until it finishes.
                block()
            }
        }
    }
}
