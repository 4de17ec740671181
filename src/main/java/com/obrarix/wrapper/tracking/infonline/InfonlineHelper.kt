/*
 * Reports page views to INFOnline through two measurement paths: an IOMB measurement and an SZM
 * session. initInfonline must run first; it starts IOMB creation, whose measurement arrives later
 * through a subscription, and initializes the SZM session. Each logged event maps to a
 * tenant-prefixed category and is sent as an Appeared view event to both paths, with IOMB skipped
 * until its measurement has arrived.
 */
package com.obrarix.wrapper.tracking.infonline

import android.content.Context
import android.util.Log
import com.obrarix.wrapper.entities.tracking.InfOnlineEvent
import com.obrarix.wrapper.interactor.repositories.tracking.InfonlineTracking
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionPrivacySetting
import de.infonline.lib.IOLSessionType
import de.infonline.lib.iomb.IOLDebug
import de.infonline.lib.iomb.IOLViewEvent
import de.infonline.lib.iomb.IOMB
import de.infonline.lib.iomb.measurements.Measurement
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup
import io.reactivex.rxjava3.functions.Consumer

private const val TAG = "InfonlineHelper"

class InfonlineHelper(private val applicationContext: Context) : InfonlineTracking {
    /**
     * Set only by the IOMB.create subscription; logEvent before that callback runs reports the
     * view to the SZM session only.
     */
    private lateinit var iombSession: Measurement

    override fun initInfonline() {
        Log.d(TAG, "init infonline ivw")
        IOMB.create(IOMBSetup("https://YOUR_IOMB_BASE_URL", "YOUR_OFFER_ID"))
            .subscribe(Consumer { measurement: Measurement -> iombSession = measurement })

        IOLDebug.setDebugMode(false)
        IOLSession.getSessionForType(IOLSessionType.SZM)
            .initIOLSession(
                applicationContext,
                "YOUR_OFFER_ID",
                false,
                IOLSessionPrivacySetting.LIN
            )
    }

    override fun logEvent(infOnlineEvent: InfOnlineEvent) {
        // The when covers every InfOnlineEvent value, so adding a value fails compilation until it
        // is mapped here.
        logEvent(
            when (infOnlineEvent) {
                InfOnlineEvent.HOME -> HOME_TRACK_CATEGORY
                InfOnlineEvent.TOPIC_NEWS -> TOPIC_NEWS_TRACK_CATEGORY
                InfOnlineEvent.SEARCH -> SEARCH_TRACK_CATEGORY
            }
        )
    }

    override fun logEvent(category: String) {
        Log.d(TAG, "logEvent for infonline ivw with category $category")
        // The view is reported both to the IOMB measurement and to the SZM session.
        if (::iombSession.isInitialized) {
            iombSession.logEvent(IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, category))
        }
        // Fully qualified because the imported IOLViewEvent is the IOMB class, while the SZM
        // session takes the de.infonline.lib one.
        IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(
            de.infonline.lib.IOLViewEvent(de.infonline.lib.IOLViewEvent.IOLViewEventType.Appeared, category, null)
        )
    }
}
