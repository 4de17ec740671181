/*
 * Holds view helpers: inset listeners, visibility toggles, and a per-view job registry kept in a
 * WeakHashMap, so entries don't keep their views alive.
 */
package com.obrarix.wrapper.common.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrarix.wrapper.common.extensions.model.ViewInsets
import kotlinx.coroutines.Job
import java.util.WeakHashMap

private val boundJobs = WeakHashMap<View, Job>()

fun View.getInsets(consume: Boolean, onInsetsReceived: (ViewInsets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        // Both system-bar and IME insets are delivered on every dispatch, before the consume
        // choice is made.
        onInsetsReceived(ViewInsets(insets, imeInsets))
        if(consume) {
            // Consuming keeps these insets from being passed down to child views.
            WindowInsetsCompat.CONSUMED
        } else {
            windowInsets
        }
    }
}

fun BottomNavigationView.applySystemWindowInsets() {
    // Setting this listener replaces the one set earlier on the view; the insets go back unchanged
    // and no padding is applied.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        windowInsets
    }
}

/**
 * Keeps one job for this bound view: the job of an earlier bind is cancelled before [start]
 * launches the next, so a rebind replaces it.
 */
fun View.replaceBoundJob(start: () -> Job) {
    boundJobs.remove(this)?.cancel()
    // start runs only after the old job is cancelled and removed, so if start throws, the view is
    // left with no entry.
    boundJobs[this] = start()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
