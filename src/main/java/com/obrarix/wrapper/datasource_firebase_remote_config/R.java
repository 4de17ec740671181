package com.obrarix.wrapper.datasource_firebase_remote_config;

public final class R {
    private R() {
    }
}
