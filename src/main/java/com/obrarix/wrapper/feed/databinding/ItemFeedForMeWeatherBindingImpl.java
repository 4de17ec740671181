/*
 * Binds a WeatherViewItem to the weather card layout. The constructor locates the views, and its
 * invalidateAll call schedules the first pass. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the lock, reads
 * the title, date, daily values and three forecast parts from the item with a null check at each
 * level, and writes them into the text and image views. The setter and the binding pass share
 * mDirtyFlags, and each of these methods reads and writes it inside a block synchronized on this.
 */
package com.obrarix.wrapper.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.BR;
import com.obrarix.wrapper.feed.R;

public class ItemFeedForMeWeatherBindingImpl extends ItemFeedForMeWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included in this one.
        sIncludes = null;
        // Views that carry only an id and no binding expression are found by id and stored at
        // slots 14 to 21 of the bindings array. Bound views use slots 1 to 13, and the root uses
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.underline, 14);
        sViewsWithIds.put(R.id.primaryView, 15);
        sViewsWithIds.put(R.id.secondaryView, 16);
        sViewsWithIds.put(R.id.morningText, 17);
        sViewsWithIds.put(R.id.morningAfternoonDivider, 18);
        sViewsWithIds.put(R.id.afternoonText, 19);
        sViewsWithIds.put(R.id.afternoonEveningDivider, 20);
        sViewsWithIds.put(R.id.eveningText, 21);
    }
    /**
     * Root layout at slot 0. It has a binding tag to clear but no field in the base class, so it
     * is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedForMeWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 22-slot array, one slot for each view
        // from the root (0) to the last id-only view (21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemFeedForMeWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base-class parameter. For example, slot 20
        // becomes afternoonEveningDivider and slot 11 becomes afternoonTempText, so reordering
        // either list misassigns views. The local field count is 0 because no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views,
        // which frees the view tags for other use.
        this.afternoonTempText.setTag(null);
        this.eveningTempText.setTag(null);
        this.maxTempText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minTempText.setTag(null);
        this.morningTempText.setTag(null);
        this.rainAmountText.setTag(null);
        this.rainPercentText.setTag(null);
        this.titleText.setTag(null);
        this.todayLabel.setTag(null);
        this.weatherStatusAfternoonImage.setTag(null);
        this.weatherStatusEveningImage.setTag(null);
        this.weatherStatusImage.setTag(null);
        this.weatherStatusMorningImage.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first pass, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x2 alone makes executeBindings do
                // everything, and the assignment also discards the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setItem or invalidateAll call has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists here. Any other id returns false so the caller knows it
        // was not applied, and a value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.obrarix.wrapper.feed.forme.FeedContentViewItem.WeatherViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrarix.wrapper.feed.forme.FeedContentViewItem.WeatherViewItem Item) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding react to the BR.item change.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags together means a setItem that arrives during this pass
        // sets its bit again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemWeatherAfternoonForeCastTemperature = null;
        java.lang.String itemWeatherRainingAmount = null;
        java.lang.String itemWeatherMorningForeCastTemperature = null;
        java.lang.String itemWeatherEveningForeCastTemperature = null;
        java.lang.String itemWeatherTemperatureMax = null;
        boolean itemWeatherDateNotNull = false;
        java.lang.String itemWeatherTemperatureMin = null;
        int itemWeatherMorningForeCastWeatherSymbol = 0;
        // mItem is read only once, so the whole pass uses one item even if setItem replaces it
        // meanwhile.
        com.obrarix.wrapper.feed.forme.FeedContentViewItem.WeatherViewItem Item = mItem;
        int itemWeatherEveningForeCastWeatherSymbol = 0;
        java.lang.String todayLabelText = null;
        com.obrarix.wrapper.feed.weather.ForeCastPartView itemWeatherEveningForeCast = null;
        java.lang.String itemWeatherRainingPercent = null;
        java.lang.String titleTextValue = null;
        com.obrarix.wrapper.feed.weather.ForeCastPartView itemWeatherMorningForeCast = null;
        int itemWeatherSymbol = 0;
        com.obrarix.wrapper.feed.weather.ForeCastPartView itemWeatherAfternoonForeCast = null;
        com.obrarix.wrapper.feed.weather.WeatherViewToday itemWeather = null;
        int itemWeatherAfternoonForeCastWeatherSymbol = 0;
        java.lang.String itemWeatherDate = null;

        // Mask 0x3 matches either bit. For example, after the constructor's invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so every value is read and every view is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default, so the views are overwritten
                // with null texts and symbol 0 instead of keeping the previous item's values.
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.weather
                    itemWeather = Item.getWeather();
                }


                // title text formatted with the item title
                titleTextValue = titleText.getResources().getString(com.obrarix.wrapper.presentation.R.string.feed_for_me_weather_my_city, itemTitle);


                // A null weather leaves the date null, which hides todayLabel below, and leaves
                // all three forecast parts null.
                if (itemWeather != null) {
                    // read item.weather.date
                    itemWeatherDate = itemWeather.getDate();
                    // read item.weather.rainingAmount
                    itemWeatherRainingAmount = itemWeather.getRainingAmount();
                    // read item.weather.temperatureMax
                    itemWeatherTemperatureMax = itemWeather.getTemperatureMax();
                    // read item.weather.temperatureMin
                    itemWeatherTemperatureMin = itemWeather.getTemperatureMin();
                    // read item.weather.eveningForeCast
                    itemWeatherEveningForeCast = itemWeather.getEveningForeCast();
                    // read item.weather.morningForeCast
                    itemWeatherMorningForeCast = itemWeather.getMorningForeCast();
                    // read item.weather.afternoonForeCast
                    itemWeatherAfternoonForeCast = itemWeather.getAfternoonForeCast();
                    // read item.weather.rainingPercent
                    itemWeatherRainingPercent = itemWeather.getRainingPercent();
                    // read item.weather.weatherSymbol
                    itemWeatherSymbol = itemWeather.getWeatherSymbol();
                }


                // read item.weather.date != null
                itemWeatherDateNotNull = (itemWeatherDate) != (null);
                // today label formatted with the weather date
                todayLabelText = todayLabel.getResources().getString(com.obrarix.wrapper.presentation.R.string.today, itemWeatherDate);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemWeatherDateNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Each forecast part is checked on its own, so a missing evening part leaves only
                // the evening temperature null and the evening symbol 0.
                if (itemWeatherEveningForeCast != null) {
                    // read item.weather.eveningForeCast.weatherSymbol
                    itemWeatherEveningForeCastWeatherSymbol = itemWeatherEveningForeCast.getWeatherSymbol();
                    // read item.weather.eveningForeCast.temperature
                    itemWeatherEveningForeCastTemperature = itemWeatherEveningForeCast.getTemperature();
                }


                if (itemWeatherMorningForeCast != null) {
                    // read item.weather.morningForeCast.weatherSymbol
                    itemWeatherMorningForeCastWeatherSymbol = itemWeatherMorningForeCast.getWeatherSymbol();
                    // read item.weather.morningForeCast.temperature
                    itemWeatherMorningForeCastTemperature = itemWeatherMorningForeCast.getTemperature();
                }


                if (itemWeatherAfternoonForeCast != null) {
                    // read item.weather.afternoonForeCast.weatherSymbol
                    itemWeatherAfternoonForeCastWeatherSymbol = itemWeatherAfternoonForeCast.getWeatherSymbol();
                    // read item.weather.afternoonForeCast.temperature
                    itemWeatherAfternoonForeCastTemperature = itemWeatherAfternoonForeCast.getTemperature();
                }
        }
        // Every view is written under the same mask, because a single item change can alter any of
        // the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so rebinding an unchanged item does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afternoonTempText, itemWeatherAfternoonForeCastTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eveningTempText, itemWeatherEveningForeCastTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTempText, itemWeatherTemperatureMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minTempText, itemWeatherTemperatureMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.morningTempText, itemWeatherMorningForeCastTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rainAmountText, itemWeatherRainingAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rainPercentText, itemWeatherRainingPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayLabel, todayLabelText);
            // todayLabel is VISIBLE only when the weather date is non-null; otherwise it is GONE
            // and takes no space. For example, a null weather gives a null date and therefore
            // GONE.
            this.todayLabel.setVisibility(((itemWeatherDateNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // A missing forecast part reaches this call with symbol 0.
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.setImageRes(this.weatherStatusAfternoonImage, itemWeatherAfternoonForeCastWeatherSymbol);
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.setImageRes(this.weatherStatusEveningImage, itemWeatherEveningForeCastWeatherSymbol);
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.setImageRes(this.weatherStatusImage, itemWeatherSymbol);
            com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.setImageRes(this.weatherStatusMorningImage, itemWeatherMorningForeCastWeatherSymbol);
        }
    }
    // 0x1: item changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
