package com.obrarix.wrapper.datasource_rp;

public final class R {
    private R() {}
}
