/*
 * Draws a pill-shaped button with a transparent fill and a 1 dp solid-black outline, showing a
 * bold label with an optional black-tinted icon before it. The caller passes the text, click
 * handler, modifier and an optional drawable id. The Material Button handles the click, and a Row
 * lays out the icon and label. Two previews render it with and without the icon.
 */
package com.obrarix.wrapper.common.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.theme.copyPrioC3Bold
import com.obrarix.wrapper.presentation.R

@Composable
fun OutlineButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int? = null
) {
    // RoundedCornerShape(50) is a percentage, so each corner's radius is half the button's height
    // and the ends become full semicircles. Copying the default colors keeps the default disabled
    // colors and replaces only the container and content colors.
    Button(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors().copy(
            containerColor = Color.Transparent,
            contentColor = colorResource(R.color.solidBlack)
        ),
        onClick = onClick,
        border = BorderStroke(
            1.dp,
            colorResource(id = R.color.solidBlack)
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With a null id no Image is composed, so the Row holds only the label and no 6 dp gap
            // appears.
            if (iconResId != null) {
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.height(18.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.solidBlack))
                )
            }

            Text(
                text = text,
                color = colorResource(R.color.solidBlack),
                style = copyPrioC3Bold
            )
        }
    }
}

@WrapperPreviews
@Composable
private fun OutlineButtonPreview() {
    OutlineButton(
        "Lorem ipsum",
        onClick = {})
}

@WrapperPreviews
@Composable
private fun OutlineButtonWithIconPreview() {
    OutlineButton(
        "Lorem ipsum",
        onClick = {},
        iconResId = com.obrarix.wrapper.common.R.drawable.ic_edit
    )
}
