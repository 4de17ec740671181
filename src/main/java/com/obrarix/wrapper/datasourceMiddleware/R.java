package com.obrarix.wrapper.datasourceMiddleware;

public final class R {
    private R() {
    }
}
