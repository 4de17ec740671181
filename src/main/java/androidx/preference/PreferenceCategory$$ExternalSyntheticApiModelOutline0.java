/*
 * Static factory methods that each construct one Android platform object and return it directly:
 * mostly builders for the ad-selection and ad-filtering request types, plus a media-session
 * remote-user record and an accessibility touch-delegate record. The class has no fields, so calls
 * share no state and need no particular order. Each method forwards its arguments unchanged to the
 * matching constructor and does no checking of its own, so any argument validation is left to the
 * platform constructor.
 */
package androidx.preference;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.adselection.ReportEventRequest;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdData;
import android.adservices.common.AdFilters;
import android.adservices.common.AdTechIdentifier;
import android.adservices.common.FrequencyCapFilters;
import android.media.session.MediaSessionManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class PreferenceCategory$$ExternalSyntheticApiModelOutline0 {
    public static void m$1() {
    }

    public static void m_9() {
    }

    public static AdSelectionConfig.Builder m() {
        return new AdSelectionConfig.Builder();
    }

    public static AdSelectionFromOutcomesConfig.Builder m_3() {
        return new AdSelectionFromOutcomesConfig.Builder();
    }

    public static GetAdSelectionDataRequest.Builder m_4() {
        return new GetAdSelectionDataRequest.Builder();
    }

    public static PersistAdSelectionResultRequest.Builder m_5() {
        return new PersistAdSelectionResultRequest.Builder();
    }

    /**
     * Several methods share the name m and are told apart only by their parameter lists, so
     * changing a signature here can make existing calls resolve to a different overload. This one
     * passes the long, two Strings and int to the builder in the same order.
     */
    public static ReportEventRequest.Builder m(long j, String str, String str2, int i) {
        return new ReportEventRequest.Builder(j, str, str2, i);
    }

    /**
     * The overload below also takes an AdSelectionConfig. This one passes only the long to the
     * ReportImpressionRequest constructor.
     */
    public static ReportImpressionRequest m(long j) {
        return new ReportImpressionRequest(j);
    }

    public static ReportImpressionRequest m(long j, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(j, adSelectionConfig);
    }

    public static void m$2() {
    }

    /**
     * The long, int and AdTechIdentifier reach the builder constructor in exactly this order.
     */
    public static UpdateAdCounterHistogramRequest.Builder m(long j, int i, AdTechIdentifier adTechIdentifier) {
        return new UpdateAdCounterHistogramRequest.Builder(j, i, adTechIdentifier);
    }

    public static AdData.Builder m_6() {
        return new AdData.Builder();
    }

    public static AdFilters.Builder m_7() {
        return new AdFilters.Builder();
    }

    public static FrequencyCapFilters.Builder m_8() {
        return new FrequencyCapFilters.Builder();
    }

    /**
     * The String and two ints are passed in the given order to the RemoteUserInfo constructor.
     */
    public static MediaSessionManager.RemoteUserInfo m(String str, int i, int i2) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }

    /**
     * The map goes to the TouchDelegateInfo constructor as is, with no copy made in this method.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
