package com.obrarix.wrapper.datasource_search;

public final class R {
    private R() {}
}
