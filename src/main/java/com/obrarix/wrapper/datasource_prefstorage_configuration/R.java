package com.obrarix.wrapper.datasource_prefstorage_configuration;

public final class R {
    private R() {}
}
