package com.obrarix.wrapper.datastore

import com.obrarix.wrapper.entities.settings.AppAppearance
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** The DataStore settings as the app's Koin (started by RpApp) hands them out. */
@RunWith(RobolectricTestRunner::class)
class SettingsDataStoreTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun appAppearanceIsWrittenAndReadBack() = runBlocking {
        // Koin's Java getter, so the repository comes from the app's own modules.
        val settings = get<SettingsDataRepository>(SettingsDataRepository::class.java)
        // Nothing stored yet, so the default, SYSTEM, is read.
        assertEquals(AppAppearance.SYSTEM, settings.getAppAppearance().first())

        settings.saveAppAppearance(AppAppearance.DARK)

        // first() reads the value now stored, so this shows the write reached the store.
        assertEquals(AppAppearance.DARK, settings.getAppAppearance().first())
    }
}
