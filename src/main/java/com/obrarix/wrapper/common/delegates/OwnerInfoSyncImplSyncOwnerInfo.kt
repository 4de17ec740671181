/*
 * Exposes OwnerInfoSyncImpl.getOwnerInfo as a suspend function with no arguments, returning Unit.
 */
package com.obrarix.wrapper.common.delegates

private class OwnerInfoSyncImplSyncOwnerInfo(private val impl: OwnerInfoSyncImpl): suspend () -> Unit {
    override suspend fun invoke() {
        impl.getOwnerInfo()
    }
}
