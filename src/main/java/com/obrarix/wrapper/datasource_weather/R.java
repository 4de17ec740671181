package com.obrarix.wrapper.datasource_weather;

public final class R {
    private R() {}
}
