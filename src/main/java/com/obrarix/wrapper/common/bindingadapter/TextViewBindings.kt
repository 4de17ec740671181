package com.obrarix.wrapper.common.bindingadapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.obrarix.wrapper.common.R
import java.util.WeakHashMap

/**
 * Holds the data binding adapters for TextView styling.
 */
object TextViewBindings {

    private val uprightTypefaces = WeakHashMap<TextView, Typeface?>()

    /**
     * Sets the text style of a TextView to italic if the provided boolean value is true.
     *
     * This binding method checks a boolean value and if it's true, sets the TextView's font style to italic;
     * if it's false, a view made italic by an earlier bind gets its former typeface back.
     *
     * Usage example in XML:
     *
     * ```xml
     * <TextView
     *     app:italic="@{boolValue}"
     *      />
     * ```
     *
     * @receiver The TextView to apply the style to.
     * @param isItalic The boolean value indicating whether the text style should be set to italic or not.
     */
    @JvmStatic
    @BindingAdapter("italic")
    fun TextView.setTextStyleToItalic(isItalic: Boolean) {
        // The typeface the view had before it was made italic is kept, so that a recycled view
        // rebound with false shows normal text again.
        if (isItalic) {
            if (!uprightTypefaces.containsKey(this)) uprightTypefaces[this] = typeface
            typeface = ResourcesCompat.getFont(context, R.font.publico_headline_medium_italic_app)
        } else if (uprightTypefaces.containsKey(this)) {
            typeface = uprightTypefaces.remove(this)
        }
    }
}
