/*
 * Each For Me feed section (location, district, traffic, weather, clubs, local sports, alerts,
 * topics) gets the same three operations here: a visibility write, plus a read and a write of its
 * "configured" flag. Visibility writes are forwarded to ForMeSettingsVisibilityUseCase. The
 * configured flag is read from and written to SettingsDataRepository directly. The class keeps no
 * state of its own, so both flags live behind its two collaborators. It never changes the
 * configured flag when visibility is set, nor the reverse, and it enforces no order between calls.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import kotlinx.coroutines.flow.Flow

/**
 * Both dependencies come in through the constructor. The class adds no checks or mapping, so each
 * call's results and failures are those of the collaborator it reaches.
 */
class ForMeSettingsConfiguredUseCase (
    private val settingsDataRepository: SettingsDataRepository,
    private val forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase
) {

    /**
     * Visibility goes through the visibility use case rather than the repository, unlike the
     * configured flag handled by the next two methods.
     */
    suspend fun setForMeLocationVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeLocationVisibility(isVisible)
    }

    /**
     * Returns the repository's Flow as is, with no default value, filtering or mapping added here.
     */
    fun isForMeLocationConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeLocationConfigured()
    }

    /**
     * Writes only the configured flag, leaving the location visibility to
     * setForMeLocationVisibility. It suspends until the repository call returns.
     */
    suspend fun setForMeLocationConfigured(isForMeLocationConfigured: Boolean) {
        settingsDataRepository.setForMeLocationConfigured(isForMeLocationConfigured)
    }

    suspend fun setForMeDistrictVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeDistrictVisibility(isVisible)
    }

    fun isForMeDistrictConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeDistrictConfigured()
    }

    suspend fun setForMeDistrictConfigured(isForMeDistrictConfigured: Boolean) {
        settingsDataRepository.setForMeDistrictConfigured(isForMeDistrictConfigured)
    }

    suspend fun setForMeTrafficVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeTrafficVisibility(isVisible)
    }

    fun isForMeTrafficConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeTrafficConfigured()
    }

    suspend fun setForMeTrafficConfigured(isForMeTrafficConfigured: Boolean) {
        settingsDataRepository.setForMeTrafficConfigured(isForMeTrafficConfigured)
    }

    suspend fun setForMeWeatherVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeWeatherVisibility(isVisible)
    }

    fun isForMeWeatherConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeWeatherConfigured()
    }

    suspend fun setForMeWeatherConfigured(isForMeWeatherConfigured: Boolean) {
        settingsDataRepository.setForMeWeatherConfigured(isForMeWeatherConfigured)
    }

    suspend fun setForMeClubsVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeClubsVisibility(isVisible)
    }

    fun isForMeClubsConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeClubsConfigured()
    }

    suspend fun setForMeClubsConfigured(isForMeClubsConfigured: Boolean) {
        settingsDataRepository.setForMeClubsConfigured(isForMeClubsConfigured)
    }

    suspend fun setForMeLocalSportsVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeLocalSportsVisibility(isVisible)
    }

    fun isForMeLocalSportsConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeLocalSportsConfigured()
    }

    /**
     * The argument is passed on unchanged as the local sports configured flag.
     */
    suspend fun setForMeLocalSportsConfigured(isForMeClubsConfigured: Boolean) {
        settingsDataRepository.setForMeLocalSportsConfigured(isForMeClubsConfigured)
    }

    suspend fun setForMeAlertsVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeAlertsVisibility(isVisible)
    }

    fun isForMeAlertsConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeAlertsConfigured()
    }

    suspend fun setForMeAlertsConfigured(isForMeAlertsConfigured: Boolean) {
        settingsDataRepository.setForMeAlertsConfigured(isForMeAlertsConfigured)
    }

    suspend fun setForMeTopicsVisibility(isVisible: Boolean) {
        forMeSettingsVisibilityUseCase.setForMeTopicsVisibility(isVisible)
    }

    fun isForMeTopicsConfigured(): Flow<Boolean> {
        return settingsDataRepository.isForMeTopicsConfigured()
    }

    /**
     * Topics follow the same pattern as the other sections, so adding a section means adding all
     * three calls on both collaborators.
     */
    suspend fun setForMeTopicsConfigured(isForMeTopicsConfigured: Boolean) {
        settingsDataRepository.setForMeTopicsConfigured(isForMeTopicsConfigured)
    }
}
