package com.obrarix.wrapper.datasourceMiddleware.mappers

import com.obrarix.wrapper.datasourceMiddleware.models.appConfig.ApiAppConfigResponseJsonAdapter
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app configuration from the storage bucket, as the app start reads it (force update, topics). */
@RunWith(RobolectricTestRunner::class)
class ApiAppConfigMapperTest {

    /**
     * The generated Moshi adapter, built directly; parsing needs nothing from the app.
     */
    private val adapter = ApiAppConfigResponseJsonAdapter(Moshi.Builder().build())

    /** Robolectric starts the app (and with it Koin) anew for each test. */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun mapsForceUpdateAndDropsTopicsLackingADescription() {
        // Child 11 lacks a description and the last topic lacks an id; both are expected to be
        // gone after mapping.
        val config = adapter.fromJson(
            """{"android":{"min":"5.2.0","forceUpdate":["5.0.1"]},
               "topics":[{"id":1,"name":"Politics","description":"Politics news",
                          "children":[{"id":11,"name":"Local"},{"id":12,"name":"World","description":"World news"}]},
                         {"name":"No id","description":"dropped"}]}"""
        )!!.toAppConfig()

        assertEquals("5.2.0", config.android.min)
        assertEquals(listOf("5.0.1"), config.android.forceUpdate)
        assertEquals(listOf(1), config.topics.map { it.id })
        assertEquals(listOf(12), config.topics.single().children.map { it.id })
        // Absent from the JSON, the paid promotion is off.
        assertFalse(config.isPaidPromotionActive)
    }

    @Test
    fun rejectsAConfigurationWithoutAndroidBlockOrMinimumVersion() {
        // Both inputs parse; the IllegalArgumentException comes from toAppConfig, for the missing
        // android block and the missing minimum.
        assertThrows(IllegalArgumentException::class.java) { adapter.fromJson("""{"topics":[]}""")!!.toAppConfig() }
        assertThrows(IllegalArgumentException::class.java) {
            adapter.fromJson("""{"android":{"forceUpdate":[]}}""")!!.toAppConfig()
        }
    }
}
