package com.obrarix.wrapper.common.delegates

/**
 * Syncs the owner info and the bookmarks with the server.
 */
interface OwnerInfoSync {
    /**
     * Suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun syncOwnerInfo()

    suspend fun syncBookmarks()
}
