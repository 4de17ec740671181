package com.obrarix.wrapper.audioPlayer;

public class BR {
    /**
     * Zero is reserved for "all"; the only variable of this module's layout follows it.
     */
    public static final int _all = 0;

    /**
     * Matches audioPlayerViewModel in the common module's BR, which is also 1.
     */
    public static final int audioPlayerViewModel = 1;
}
