/*
 * Glide bitmap transformation that scales the source until it covers the output and shifts it
 * toward the chosen point, clamped so no empty edge shows, drawing the result into a pooled
 * bitmap.
 */
package com.obrarix.wrapper.common.customviews.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Crops like CenterCrop, but keeps the point at [cropX], [cropY] (fractions of width and height)
 * as near the centre as the image allows.
 */
class PositionedCropTransformation(
    context: Context,
    private val cropX: Float,
    private val cropY: Float,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A source that already matches the output size is returned as is, with no pooled bitmap.
        if (toTransform.width == outWidth && toTransform.height == outHeight) return toTransform
        val scale = maxOf(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        val scaledWidth = toTransform.width * scale
        val scaledHeight = toTransform.height * scale
        // Example: 200x100 into 100x100 gives scale 1; cropX 0.9 asks for dx 50 - 180 = -130,
        // which is clamped to -100 so the right edge meets the output edge.
        val dx = (outWidth / 2f - scaledWidth * cropX).coerceIn(outWidth - scaledWidth, 0f)
        val dy = (outHeight / 2f - scaledHeight * cropY).coerceIn(outHeight - scaledHeight, 0f)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(toTransform.hasAlpha())
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // cropX and cropY go into the disk cache key, so two different crop points do not share a
        // cached result.
        messageDigest.update("$ID$cropX,$cropY".toByteArray(CHARSET))
    }

    /**
     * equals and hashCode both depend on the two fractions, so transformations with the same crop
     * point compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is PositionedCropTransformation && other.cropX == cropX && other.cropY == cropY

    override fun hashCode(): Int = "$ID$cropX,$cropY".hashCode()

    private companion object {
        const val ID = "com.obrarix.wrapper.common.customviews.glide.PositionedCropTransformation"
    }
}
