/*
 * Gives RecyclerView rows a left-swipe-only gesture through ItemTouchHelper and paints the delete
 * affordance under the moving row. The icon and background are built once per callback from the
 * given Context and reused on every frame. onChildDraw paints them first, then lets the base class
 * move the row.
 */
package com.obrarix.wrapper.common.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.common.R

/**
 * Swipe-to-the-left handler for lists whose rows can be removed; the subclass decides in
 * onSwiped what removing means. While a row is swiped, a red background with a delete icon shows
 * behind it.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon = AppCompatResources.getDrawable(context, R.drawable.ic_android_delete)
    private val background = ColorDrawable(context.getColor(R.color.alert))

    /**
     * Returning false refuses every move; with no drag directions passed to the constructor, a
     * drag never starts.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val itemView = viewHolder.itemView
        if (dX < 0) {
            // dX is negative while swiping left, so the red area reaches back from the row's right
            // edge by the swiped distance: right 1080 and dX -300 give left 780.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(c)
            // Skipped when getDrawable returned null. The icon gets equal margins above, below and
            // to its right: a 96px row and a 24px icon give margin 36.
            deleteIcon?.let { icon ->
                val margin = (itemView.height - icon.intrinsicHeight) / 2
                val top = itemView.top + margin
                icon.setBounds(
                    itemView.right - margin - icon.intrinsicWidth,
                    top,
                    itemView.right - margin,
                    top + icon.intrinsicHeight
                )
                icon.draw(c)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
