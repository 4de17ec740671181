package com.obrarix.wrapper.datasource_google_billing;

public final class R {
    private R() {}
}
