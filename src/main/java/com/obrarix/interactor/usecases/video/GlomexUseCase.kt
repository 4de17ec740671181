package com.obrarix.interactor.usecases.video

import com.obrarix.interactor.usecases.GLOMEX_BASE_IMAGE_URL
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.video.GlomexProfile
import com.obrarix.wrapper.interactor.repositories.url.UrlProvider
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings

import kotlinx.coroutines.flow.first

/**
 * Glomex integration id for the player and preview image urls for Glomex videos.
 */
class GlomexUseCase(
    private val urlProvider: UrlProvider,
    private val userDataSettings: UserDataSettings,
    private val tenantConfig: TenantConfig
) {
    /**
     * The tenant may use a different integration for logged-in users.
     */
    suspend fun getIntegrationId(): String {
        // The login state is read once, so a later login or logout does not change the id already
        // returned.
        val isLoggedIn = userDataSettings.isUserLoggedIn().first()
        return tenantConfig.getVideoGlomexIntegrationId(isLoggedIn)
    }

    /**
     * Preview image of one video in the given profile size; host is the page the image is shown
     * for. Called outside coroutines, so the integration id is the one for users not logged in.
     */
    fun getGlomexPreviewImageUrl(glomexId: String, size: GlomexProfile, host: String): String {
        // The image url always uses the logged-out integration id, whatever the user's login
        // state.
        return urlProvider.getGlomexTeaserUrl(
            baseUrl = GLOMEX_BASE_IMAGE_URL,
            playListId = glomexId,
            integrationId = tenantConfig.getVideoGlomexIntegrationId(false),
            profileValue = size.value,
            currentUrl = host
        )
    }
}
