// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), not served on Maven Central.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView for zoomable photos; here it shows the image as a plain ImageView does.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle)
