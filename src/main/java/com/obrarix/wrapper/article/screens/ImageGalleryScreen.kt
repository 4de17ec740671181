/*
 * Shows the images of an article as a full-screen vertical gallery on a black background and
 * forwards user actions to a view model as events. The public stateful entry point collects the
 * view model's screen state and hands it, together with the view model's event handler, to a
 * stateless overload. That overload draws content for the Data state by rendering a header row and
 * a lazy list with one item per media entry. Each item shows the image, a one-based position
 * counter, an optional credit line and an optional markdown subtitle. Image taps, zoom taps, link
 * taps and the close button all go back through the same onEvent callback.
 */
package com.obrarix.wrapper.article.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.helper.FormatTextHelper
import com.obrarix.wrapper.common.imageGallery.ImageGalleryScreenEvent
import com.obrarix.wrapper.common.imageGallery.ImageGalleryScreenState
import com.obrarix.wrapper.common.imageGallery.ImageGalleryViewModel
import com.obrarix.wrapper.common.preview.PreviewScreen
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.common.theme.textStyleImageGalleryCounter
import com.obrarix.wrapper.common.theme.textStyleImageGalleryCredit
import com.obrarix.wrapper.common.theme.textStyleImageGalleryPromotion
import com.obrarix.wrapper.common.theme.textStyleImageGallerySubtitle
import com.obrarix.wrapper.entities.article.ArticleMedia
import dev.jeziellago.compose.markdowntext.MarkdownText

/**
 * Collects the state flow only while the lifecycle is at least started, so the gallery stops
 * collecting in the background. The window insets padding is applied here rather than in the
 * stateless overload, so content stays clear of the status bar, the navigation bar and the
 * on-screen keyboard.
 */
@Composable
fun ImageGalleryScreen(viewModel: ImageGalleryViewModel, modifier: Modifier = Modifier) {
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    ImageGalleryScreen(
        screenState = state,
        onEvent = viewModel::onEvent,
        modifier = modifier.windowInsetsPadding(
            WindowInsets.navigationBars.union(WindowInsets.ime)
                .union(WindowInsets.statusBars)
        ),
    )
}

/**
 * Holds no state of its own and only maps state to UI, so a preview or test can drive it with a
 * fixed state and a plain lambda. Only the Data state draws anything in this composable.
 */
@Composable
fun ImageGalleryScreen(
    screenState: ImageGalleryScreenState,
    onEvent: (ImageGalleryScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (screenState) {
        is ImageGalleryScreenState.Data -> ImageGalleryScreenContent(
            screenState.articleMediaList,
            screenState.isPromoted,
            onEvent,
            modifier
        )
    }
}

@Composable
private fun ImageGalleryScreenContent(
    list: List<ArticleMedia>,
    isPromoted: Boolean,
    onEvent: (ImageGalleryScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier, which carries the insets padding, is combined with the Scaffold's own
    // padding values on the column.
    Scaffold(
        containerColor = AppTheme.colors.solidBlackAlwaysLight,
    ) { paddingValues ->
        Column(modifier.fillMaxSize().padding(paddingValues)) {
            // The weighted spacer keeps the close button at the end of the row whether or not the
            // promotion badge is shown before it.
            Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)) {
                if (isPromoted) {
                    Text(
                        text = stringResource(R.string.promotion),
                        modifier = Modifier.background(
                            AppTheme.colors.promotion,
                            AppTheme.shapes.medium
                        ).padding(4.dp),
                        color = AppTheme.colors.solidWhiteAlwaysLight,
                        textAlign = TextAlign.Center,
                        style = textStyleImageGalleryPromotion,
                    )
                }
                Spacer(Modifier.weight(1f))
                IconButton(onClick = { onEvent(ImageGalleryScreenEvent.CloseButtonClick) }, modifier = Modifier) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_minimal),
                        contentDescription = null,
                        tint = AppTheme.colors.solidWhiteAlwaysLight,
                    )
                }
            }
            // Read once in composable scope because the click lambdas below run outside
            // composition and cannot read the local themselves; the LinkClick event carries this
            // context to the handler.
            val context = LocalContext.current
            LazyColumn(modifier = Modifier) {
                // The same zero-based index drives both the ImageClick event and the counter text,
                // so the view model receives the list position of the tapped media.
                itemsIndexed(list) { index, media ->
                    ImageGalleryItem(
                        media = media,
                        index = index,
                        size = list.size,
                        onImageClick = { onEvent(ImageGalleryScreenEvent.ImageClick(index)) },
                        openLink = { onEvent(ImageGalleryScreenEvent.LinkClick(context, it)) }
                    )
                }
            }
        }
    }
}

@Composable
private fun ImageGalleryItem(
    media: ArticleMedia,
    index: Int,
    size: Int,
    onImageClick: (position: Int) -> Unit,
    openLink: (url: String) -> Unit,
) {
    Column {
        Box(contentAlignment = Alignment.Center) {
            // Fills the width and uses Fit, so the full image stays visible with its aspect ratio
            // kept; the placeholder drawable shows while the URL loads.
            AsyncImage(
                model = media.url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onImageClick(index) },
                placeholder = painterResource(R.drawable.ic_image_fallback),
                contentScale = ContentScale.Fit,
            )
            // Overlays the bottom-end corner of the image and raises the same click as the image
            // itself. Because clickable comes before padding, the 16 dp padding also counts as
            // part of the tap area.
            Image(
                painter = painterResource(R.drawable.ic_zoom),
                contentDescription = null,
                Modifier
                    .clickable { onImageClick(index) }
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
            )
        }
        // Shows a one-based position, so the first of five items reads 1 / 5.
        Text(
            "${index + 1} / $size",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = AppTheme.colors.mutedBlackAlwaysLight,
            textAlign = TextAlign.End,
            style = textStyleImageGalleryCounter,
        )
        // The credit text is drawn only when the helper returns a non-null string built from the
        // source and credit fields.
        FormatTextHelper.formatImageSourceString(LocalContext.current, media.source, media.credit)
            ?.let { formattedCredit ->
                Text(
                    formattedCredit,
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 14.dp),
                    color = AppTheme.colors.solidWhiteAlwaysLight,
                    textAlign = TextAlign.Start,
                    style = textStyleImageGalleryCredit,
                )
            }

        // The subtitle is rendered as markdown, and any tapped link URL is passed to openLink,
        // which becomes a LinkClick event.
        media.subTitle?.let { subTitle ->
            MarkdownText(
                markdown = subTitle,
                style = textStyleImageGallerySubtitle.copy(color = AppTheme.colors.solidWhiteAlwaysLight),
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                onLinkClicked = { openLink(it) }
            )
        }
        // Padding on an empty spacer adds 66 dp of blank space after each item, which separates
        // one item from the next.
        Spacer(Modifier.padding(bottom = 66.dp))
    }
}

@PreviewScreen
@Composable
private fun Preview() {
    RpTheme {
    }
}
