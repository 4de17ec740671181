/*
 * Draws a full-width row of segmented buttons, one per string in texts, with only the button at
 * selectedIndex shown as selected. The row keeps no selection state of its own. A click reports
 * its index through onButtonClick, and the caller must pass the new selectedIndex back in for the
 * highlight to move. An index outside texts leaves every button unselected.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.components.defaults.RpSegmentedButtonDefaults
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

@Composable
fun RpSingleChoiceSegmentedButtonRow(
    selectedIndex: Int,
    texts: List<String>,
    onButtonClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    SingleChoiceSegmentedButtonRow(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Each click lambda is remembered, keyed on onButtonClick and index, so recompositions
        // reuse it until either of them changes.
        texts.forEachIndexed { index, text ->
            val onClick = remember(onButtonClick, index) {
                {
                    onButtonClick(index)
                }
            }

            // itemShape uses index and count to round only the outer corners. For example, with
            // two texts, index 0 gets the start corners and index 1 the end ones.
            SegmentedButton(
                selected = selectedIndex == index,
                onClick = onClick,
                shape = SegmentedButtonDefaults.itemShape(
                    index = index,
                    count = texts.size,
                ),
                modifier = Modifier.padding(top = 8.dp),
                colors = RpSegmentedButtonDefaults.colors,

            ) {
                // The selected label is white and the others black, using the same index test as
                // the button.
                Text(
                    text = text,
                    color = if (selectedIndex == index) AppTheme.colors.solidWhite else AppTheme.colors.solidBlack,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.textStyleM3,
                )
            }
        }
    }
}

@PreviewComponent
@Composable
private fun Preview() {
    RpTheme {
        RpSingleChoiceSegmentedButtonRow(
            selectedIndex = 1,
            texts = listOf("Rp+", "RP#"),
            onButtonClick = {},
        )
    }
}
