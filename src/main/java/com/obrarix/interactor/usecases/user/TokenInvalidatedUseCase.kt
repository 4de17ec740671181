/*
 * Exposes the repository's token-invalidated events to callers as a shared flow.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.SharedFlow

class TokenInvalidatedUseCase(userRepository: UserRepository) {
    /**
     * Read once at construction, so this refers to whatever flow the repository held then.
     */
    val onTokenInvalidated: SharedFlow<Unit> = userRepository.onTokenInvalidated
}
