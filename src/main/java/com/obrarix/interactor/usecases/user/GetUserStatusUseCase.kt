/*
 * Derives one login status from three flows: logged-in state, premium and plus. combine emits only
 * after every source has emitted once, then again whenever any of them changes.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.entities.tracking.UserLoginStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetUserStatusUseCase(
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase,
    private val isPlusUserUseCase: IsPlusUserUseCase,
    private val isPremiumUserUseCase: IsPremiumUserUseCase
) {
    operator fun invoke(): Flow<UserLoginStatus> =
        combine(
            userIsLoggedInUseCase.isUserLoggedIn(),
            isPremiumUserUseCase(),
            isPlusUserUseCase()
        ) { isLoggedIn, isPremiumUser, isPlusUser ->
            if (isLoggedIn) {
                // Premium outranks plus, and a null or false value counts as not having that tier;
                // for example, logged in with premium null and plus true gives LOGGED_IN_PLUS.
                when {
                    isPremiumUser.value == true -> UserLoginStatus.LOGGED_IN_PREMIUM
                    isPlusUser.value == true -> UserLoginStatus.LOGGED_IN_PLUS
                    else -> UserLoginStatus.LOGGED_IN_FREE
                }
            } else {
                when {
                    isPremiumUser.value == true -> UserLoginStatus.LOGGED_OUT_PREMIUM
                    isPlusUser.value == true -> UserLoginStatus.LOGGED_OUT_PLUS
                    else -> UserLoginStatus.LOGGED_OUT_FREE
                }
            }
        }
}
