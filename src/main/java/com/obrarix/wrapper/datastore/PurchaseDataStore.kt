/*
 * Keeps purchase data in one Preferences DataStore file. The subscription, product info and
 * paywall segment lists are stored as Moshi JSON strings, and the terms are stored as a plain
 * string. Each getter reads dataStore.data, recovers from an IOException by emitting empty
 * preferences, and decodes its key. A missing key or JSON that fails to parse becomes an empty
 * list. Each setter goes through dataStore.edit and replaces the whole stored value for its key,
 * while deleteSubscription reads the current list and writes it back without one entry.
 */
package com.obrarix.wrapper.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.entities.remoteConfig.ProductInfo
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseLocalDataSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PurchaseDataStore(private val applicationContext: Context) : PurchaseLocalDataSource {

    /**
     * Overwrites the stored list, so callers must pass the full set of subscriptions rather than
     * only new ones.
     */
    override suspend fun saveSubscriptions(purchases: List<PurchasedProduct>) {
        dataStore.edit { preferences ->
            try {
                preferences[SUBSCRIPTIONS] = purchasedProductJsonAdapter.toJson(purchases)
            } catch (e: IOException) {
                Log.e(TAG, "something went wrong when trying to parse list to json", e)
            }
        }
    }

    override suspend fun deleteSubscription(purchasedProduct: PurchasedProduct) {
        dataStore.edit { preferences ->
            try {
                // The list is read through the public flow, so it has already been filtered by
                // isValid. Writing it back drops invalid entries too: with stored [A, B invalid,
                // C], deleting A writes [C].
                val currentSubscriptions = getSubscriptions().first().toMutableList()
                // Removes only the first entry equal to purchasedProduct, and does nothing if no
                // entry matches.
                currentSubscriptions.remove(purchasedProduct)
                preferences[SUBSCRIPTIONS] = purchasedProductJsonAdapter.toJson(currentSubscriptions)
            } catch (e: IOException) {
                Log.e(TAG, "something went wrong when trying to remove subscription", e)
            } catch (e: Exception) {
                Log.e(TAG, "something went wrong when trying to remove subscription", e)
            }
        }
    }

    /**
     * Removes the key, so later reads fall into the missing-key branch and return an empty list.
     */
    override suspend fun deleteAllSubscriptions() {
        dataStore.edit { preferences ->
            preferences.remove(SUBSCRIPTIONS)
        }
    }

    override fun getActiveProducts(): Flow<List<String>?> =
        dataStore.data
            .catch { exception ->
                handleExceptionForReading(exception, "error while reading isSubscriptionActive")
            }
            .map { preferences ->
                val subscriptions = getSubscriptions(preferences)

                // An empty list maps to null rather than an empty list, so callers can tell "no
                // subscriptions" apart from "subscriptions without products".
                if (subscriptions.isEmpty()) {
                    null
                } else {
                    // A null products field counts as no products, so [products ["a"], products
                    // null] yields ["a"]. If every subscription has null products, the result is
                    // an empty list, not null.
                    subscriptions.flatMap { it.products ?: listOf() }
                }
            }

    override fun getSubscriptions(): Flow<List<PurchasedProduct>> =
        dataStore.data
            .catch { exception ->
                handleExceptionForReading(exception, "error while reading getSubscriptions")
            }
            .map { preferences ->
                getSubscriptions(preferences)
            }

    override fun getProductInfos(): Flow<List<ProductInfo>> =
        dataStore.data
            .catch { exception ->
                handleExceptionForReading(exception, "error while reading getProductInfos")
            }
            .map { preferences ->
                getProductInfos(preferences)
            }

    override suspend fun saveProductInfos(productInfos: List<ProductInfo>?) {
        // A null argument leaves the stored infos as they are, while an empty list overwrites them
        // with "[]".
        if (productInfos == null) return
        dataStore.edit { preferences ->
            try {
                preferences[PRODUCT_INFOS] = productInfoJsonAdapter.toJson(productInfos)
            } catch (e: IOException) {
                Log.e(TAG, "something went wrong when trying to parse list to json", e)
            }
        }
    }

    override fun getProductTerms(): Flow<String?> =
        dataStore.data
            .catch { exception ->
                handleExceptionForReading(exception, "error while reading getProductTerms")
            }
            .map { preferences ->
                preferences[PRODUCT_TERMS]
            }

    override suspend fun saveProductTerms(terms: String) {
        dataStore.edit { preferences ->
            preferences[PRODUCT_TERMS] = terms
        }
    }

    override fun getPaywallSegments(): Flow<List<PaywallSegment>> =
        dataStore.data
            .catch { exception ->
                handleExceptionForReading(exception, "error while reading getPaywallSegments")
            }
            .map { preferences ->
                getPaywallSegments(preferences)
            }
    override suspend fun savePaywallSegments(paywallSegments: List<PaywallSegment>) {
        dataStore.edit { preferences ->
            preferences[PAYWALL_SEGMENTS] = paywallSegmentsJsonAdapter.toJson(paywallSegments)
        }
    }

    private fun getPaywallSegments(preferences: Preferences): List<PaywallSegment> {
        // A missing key returns an empty list without reaching the adapter.
        val jsonString = preferences[PAYWALL_SEGMENTS] ?: return listOf()

        return try {
            // The adapter returns null for the JSON literal null, which also becomes an empty
            // list.
            paywallSegmentsJsonAdapter.fromJson(jsonString) ?: listOf()
        } catch (e: IOException) {
            Log.e(TAG, "something went wrong when trying to parse json to list", e)
            listOf()
        }
    }

    private fun getProductInfos(preferences: Preferences): List<ProductInfo> {
        val jsonString = preferences[PRODUCT_INFOS] ?: return listOf()

        return try {
            productInfoJsonAdapter.fromJson(jsonString) ?: listOf()
        } catch (e: IOException) {
            Log.e(TAG, "something went wrong when trying to parse json to list", e)
            listOf()
        }
    }

    private fun getSubscriptions(preferences: Preferences): List<PurchasedProduct> {
        val jsonString = preferences[SUBSCRIPTIONS] ?: return listOf()

        return try {
            // Entries failing isValid are hidden from every reader but stay stored until the next
            // write of this key.
            purchasedProductJsonAdapter.fromJson(jsonString)?.filter { it.isValid() }
                ?: listOf()
        } catch (e: IOException) {
            Log.e(TAG, "something went wrong when trying to parse json to list", e)
            listOf()
        }
    }
    /**
     * Built once on first use and shared by all three adapter properties.
     */
    private val moshi by lazy { Moshi.Builder().build() }

    /**
     * Created with the instance. The file is resolved from FILE_NAME only when DataStore first
     * needs it.
     */
    private val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = {
                applicationContext.preferencesDataStoreFile(
                    FILE_NAME,
                )
            },
        )

    private suspend fun FlowCollector<Preferences>.handleExceptionForReading(
        exception: Throwable,
        errorMessage: String,
    ) {
        // Only an IOException is replaced by empty preferences, so readers see their empty
        // defaults. Any other throwable is logged and swallowed, and the flow then completes
        // without emitting a value. This means first() on it would throw NoSuchElementException.
        when (exception) {
            is IOException -> {
                Log.e(TAG, errorMessage, exception)
                emit(
                    emptyPreferences(),
                )
            }
            else -> Log.e(TAG, "unknown error occurred", exception)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private val purchasedProductJsonAdapter: JsonAdapter<List<PurchasedProduct>>
        get() {
            // Builds the List<PurchasedProduct> type so Moshi serializes the element type rather
            // than a raw list. The getter runs on every access and asks moshi for the adapter
            // again each time.
            val type = Types.newParameterizedType(List::class.java, PurchasedProduct::class.java)
            return moshi.adapter(type)
        }

    @OptIn(ExperimentalStdlibApi::class)
    private val productInfoJsonAdapter: JsonAdapter<List<ProductInfo>> get() {
        val type = Types.newParameterizedType(List::class.java, ProductInfo::class.java)
        return moshi.adapter(type)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private val paywallSegmentsJsonAdapter: JsonAdapter<List<PaywallSegment>> get() {
        val type = Types.newParameterizedType(List::class.java, PaywallSegment::class.java)
        return moshi.adapter(type)
    }

    companion object {
        /**
         * Name of the file on disk. Changing it makes previously saved data unreachable.
         */
        private const val FILE_NAME = "purchase"
        private const val TAG = "PurchaseDataStore"
        /**
         * These key names are the names stored on disk. Renaming one orphans the data already
         * saved under the old name.
         */
        private val SUBSCRIPTIONS = stringPreferencesKey("subscriptions")
        private val PRODUCT_INFOS = stringPreferencesKey("productInfos")
        private val PRODUCT_TERMS = stringPreferencesKey("productTerms")
        private val PAYWALL_SEGMENTS = stringPreferencesKey("paywallSegments")
    }
}
