/*
 * Supplies a comments config as a flow of AppResult read from commentsConfigLocalDataSource.
 * Without forceUpdate, a Success passes straight through, while an Error or Empty result switches
 * to getCommentsConfigFromRemoteDataSource. That method reads the same source again and stores
 * each Success through settingsDataRepository. With forceUpdate, the storing path is taken at
 * once.
 */
package unnamed

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.config.CommentsConfigDataSource
import com.obrarix.wrapper.interactor.repositories.config.CommentsConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class RpCommentsConfigRepository(private val commentsConfigLocalDataSource: CommentsConfigDataSource,
                                 private val settingsDataRepository: SettingsDataRepository): CommentsConfigRepository {

    override fun getCommentsConfig(forceUpdate: Boolean): Flow<AppResult<CommentsConfig>> {
        if (forceUpdate) {
            return getCommentsConfigFromRemoteDataSource()
        }

        // transformLatest cancels the inner flow still running for an older result when the source
        // emits again, so only the flow started for the newest result keeps emitting.
        return commentsConfigLocalDataSource.getCommentsConfig().transformLatest { result ->
            val remoteFlow = when (result) {
                is AppResult.Success -> {
                    flowOf(result)
                }
                is AppResult.Error -> {
                    Log.e(TAG, result.errorMessage)
                    getCommentsConfigFromRemoteDataSource()
                }
                is AppResult.Empty -> {
                    getCommentsConfigFromRemoteDataSource()
                }
                else -> flowOf(result)
            }
            emitAll(remoteFlow)
        }
    }

    private fun getCommentsConfigFromRemoteDataSource(): Flow<AppResult<CommentsConfig>> {
        // onEach saves as a side effect and still passes every result, errors included, downstream
        // unchanged.
        return commentsConfigLocalDataSource.getCommentsConfig().onEach { result ->
            when (result) {
                is AppResult.Success -> settingsDataRepository.saveCommentsConfig(result.value)
                else -> {
                    // Only successful results are saved.
                }
            }
        }
    }

    companion object {
        const val TAG = "RpCommentsConfigRepository"
    }
}
