package com.obrarix.wrapper.exoplayer;

public final class R {

    private R() {

    }

}
