package com.obrarix.wrapper.tracking;

public final class R {
    private R() {
    }
}
