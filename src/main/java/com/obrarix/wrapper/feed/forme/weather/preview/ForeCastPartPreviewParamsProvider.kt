/*
 * Three ForeCastPartView values for previews: the base sample, a copy with a null temperature, and
 * a copy with a negative temperature ("-20°C"). Each value uses a different symbol drawable, so
 * the missing-value case and the wider negative text can be checked.
 */
package com.obrarix.wrapper.feed.forme.weather.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.feed.forme.weather.preview.WeatherPreviewData.previewForeCastPartView
import com.obrarix.wrapper.feed.state.weather.model.ForeCastPartView

class ForeCastPartPreviewParamsProvider : PreviewParameterProvider<ForeCastPartView> {

    override val values: Sequence<ForeCastPartView> = sequenceOf(
        previewForeCastPartView,
        previewForeCastPartView.copy(temperature = null, weatherSymbol = R.drawable.wetter_gewitter_n),
        previewForeCastPartView.copy(temperature = "-20°C", weatherSymbol = R.drawable.wetter_schneegriesel),
        )
}
