package com.obrarix.wrapper.datasource_glomex;

public final class R {
    private R() {
    }
}
