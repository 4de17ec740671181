package com.obrarix.wrapper.datasourcePrefstorage;

public final class R {
    private R() {
    }
}
