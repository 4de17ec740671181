package com.obrarix.wrapper.repository_middleware;

public final class R {
    private R() {
    }
}
