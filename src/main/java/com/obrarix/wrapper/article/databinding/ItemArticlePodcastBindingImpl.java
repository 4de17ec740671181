/*
 * Shows a podcast episode in the item_article_podcast views by following a LiveData held in the
 * item. setItem marks the item dirty. executeBindings then re-reads the episode LiveData,
 * registers it as local field 0, and writes the title, subtitle, time text and image from its
 * current value. When that LiveData changes, onFieldChange marks field 0 dirty so the next pass
 * redraws. Three bits in mDirtyFlags record what changed; setters and the binding pass share them
 * under the instance lock.
 */
package com.obrarix.wrapper.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemArticlePodcastBindingImpl extends ItemArticlePodcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the views with ids; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.image, 1);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.title, 2);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.subTitle, 3);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.metaData, 4);
        sViewsWithIds.put(com.obrarix.wrapper.article.R.id.audioPlayerStartStop, 5);
    }

    public ItemArticlePodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticlePodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, which executeBindings uses for the episode
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the root's mapping tag, then tags the root with this binding.
        this.podcastMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone, replacing the all-ones start value. executeBindings treats
                // it like the other bits, because its mask 0x7 covers all three.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is handled; any other id returns false, so the caller can tell
        // the value was not applied.
        if (com.obrarix.wrapper.article.BR.item == variableId) {
            setItem((com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.PodcastItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.PodcastItem Item) {
        // The item is stored before its flag is set, so a pass that sees bit 0x2 also reads this
        // item. Passing null clears the views on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obrarix.wrapper.article.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Reacts only to whole-object change notices on field 0, the LiveData registered
                // in executeBindings. Returning true makes the base class schedule a rebind.
                if (fieldId == com.obrarix.wrapper.article.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.PodcastItem item = mItem;
        // Any of the three bits redraws all four views. For example, setItem followed by an
        // episode update before the pass runs leaves 0x2 | 0x1 = 0x3; 0x3 & 0x7 = 0x3, so one pass
        // rebinds everything. audioPlayerStartStop is not touched here.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<com.obrarix.wrapper.entities.feed.AudioInfo.PodcastEpisode> itemPodcastEpisode = item != null ? item.getPodcastEpisode() : null;
            // Registering on each pass moves the observer to the current item's LiveData. With a
            // null item, null is registered and the previous LiveData is no longer watched. The
            // LiveData is only observed while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, itemPodcastEpisode);
            com.obrarix.wrapper.entities.feed.AudioInfo.PodcastEpisode episode = itemPodcastEpisode != null ? itemPodcastEpisode.getValue() : null;
            // A null episode sets null text, which blanks a recycled row. The episode is null when
            // the item is null, the LiveData is null, or the LiveData holds no value.
            this.title.setText(episode != null ? episode.getTitle() : null);
            this.subTitle.setText(episode != null ? episode.getSubTitle() : null);
            this.metaData.setText(episode != null ? episode.getTimeMetaData() : null);
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImage(this.image, episode != null ? episode.getImageUrl() : null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPodcastEpisode
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
