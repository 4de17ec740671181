package com.obrarix.wrapper.datasource_podcast;

public final class R {
    private R() {}
}
