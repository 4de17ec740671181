package com.obrarix.wrapper.datastore;

public final class R {
    private R() {}
}
