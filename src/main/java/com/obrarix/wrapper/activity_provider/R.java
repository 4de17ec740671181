package com.obrarix.wrapper.activity_provider;

public final class R {
    private R() {
    }
}
