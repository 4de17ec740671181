/*
 * Static one-line wrappers forward to android.media and dalvik.system classes: reading from or
 * casting to a MediaParser.InputReader, building a RouteDiscoveryPreference.Builder, and creating
 * a DelegateLastClassLoader. No state is kept, so calls need no order.
 */
package com.google.android.gms.common.util;

import android.media.MediaParser.InputReader;
import android.media.RouteDiscoveryPreference;

import dalvik.system.DelegateLastClassLoader;

import java.util.List;

/* Outlined calls to platform APIs that are only present on newer API levels. */
public final /* synthetic */ class zzb$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ int m(InputReader inputReader, byte[] buffer, int offset, int readLength) throws java.io.IOException {
        // Passes back read's byte count and lets its IOException propagate unchanged.
        return inputReader.read(buffer, offset, readLength);
    }

    public static /* synthetic */ long m(InputReader inputReader) {
        return inputReader.getLength();
    }

    public static /* synthetic */ InputReader m(Object object) {
        // A non-null object of another type throws ClassCastException; null is returned as null.
        return (InputReader) object;
    }

    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ RouteDiscoveryPreference.Builder m(List preferredFeatures, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, activeScan);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
        // The returned loader searches dexPath before delegating to parent.
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
