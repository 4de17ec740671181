/*
 * Adapts OwnerInfoSyncImpl.getRemoteBookmarks into a suspend no-argument function returning Unit.
 */
package com.obrarix.wrapper.common.delegates

private class OwnerInfoSyncImplSyncBookmarks(private val impl: OwnerInfoSyncImpl): suspend () -> Unit {
    override suspend fun invoke() {
        impl.getRemoteBookmarks()
    }
}
