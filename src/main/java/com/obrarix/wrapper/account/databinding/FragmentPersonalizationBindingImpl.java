/*
 * Binds a scrolling settings screen to a PersonalizationViewModel. The screen has eighteen
 * clickable views, an image and a text for each of nine options. The constructor maps the inflated
 * views into a 40-slot array and passes them to the superclass fields. It then wraps each
 * clickable view in an OnClickListener that carries a numeric source id, and calls invalidateAll.
 * The rebind that follows runs executeBindings, which attaches those listeners when the
 * full-refresh flag is set. A click comes back into _internalCallbackOnClick, which turns the
 * source id into a navigation call on whatever view model is set at that moment; mDirtyFlags,
 * guarded by synchronized(this), is the state shared between the setters and executeBindings.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrarix.wrapper.account.BR;
import com.obrarix.wrapper.account.R;

/**
 * Implementing the callback Listener lets all eighteen option listeners route back to this one
 * instance through _internalCallbackOnClick.
 */
public class FragmentPersonalizationBindingImpl extends FragmentPersonalizationBinding implements com.obrarix.wrapper.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 39 of the bindings array: the dividers and the switch rows,
     * none of which gets a listener here. Slots 0 to 18 (the root and the eighteen clickable
     * views) are not in this map; mapBindings fills them from the inflated hierarchy.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionMyLocationDivider, 19);
        sViewsWithIds.put(R.id.optionMyDistrictDivider, 20);
        sViewsWithIds.put(R.id.optionMyClubDivider, 21);
        sViewsWithIds.put(R.id.optionMyLocalSportsDivider, 22);
        sViewsWithIds.put(R.id.optionMyTopicsDivider, 23);
        sViewsWithIds.put(R.id.optionMyPodcastDivider, 24);
        sViewsWithIds.put(R.id.optionMyTrafficDivider, 25);
        sViewsWithIds.put(R.id.optionMyWeatherDivider, 26);
        sViewsWithIds.put(R.id.optionMyAlertsDivider, 27);
        sViewsWithIds.put(R.id.optionMyMoviesText, 28);
        sViewsWithIds.put(R.id.optionMyMoviesSwitch, 29);
        sViewsWithIds.put(R.id.optionMyMoviesDivider, 30);
        sViewsWithIds.put(R.id.optionMyEnjoyText, 31);
        sViewsWithIds.put(R.id.optionMyEnjoySwitch, 32);
        sViewsWithIds.put(R.id.optionMyEnjoyDivider, 33);
        sViewsWithIds.put(R.id.optionMyCultureText, 34);
        sViewsWithIds.put(R.id.optionMyCultureSwitch, 35);
        sViewsWithIds.put(R.id.optionMyCultureDivider, 36);
        sViewsWithIds.put(R.id.optionMyTripsText, 37);
        sViewsWithIds.put(R.id.optionMyTripsSwitch, 38);
        sViewsWithIds.put(R.id.optionMyTripsDivider, 39);
    }

    /**
     * Bit flags of pending work: 0x1 is set when the view model changes, 0x2 requests a full
     * refresh. The starting value -1L is replaced by 0x2 when the constructor calls invalidateAll.
     * Every method that reads or changes it does so inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * One listener per clickable image or text view. Each is created once in the constructor with
     * a fixed source id and, being final, is never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener optionMyLocalSportsTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyDistrictTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyWeatherTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyLocationImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyTopicsImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyLocalSportsImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyWeatherImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyDistrictImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyPodcastTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyTopicsTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyClubTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyAlertsTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyPodcastImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyAlertsImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyClubImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyTrafficImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyLocationTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMyTrafficTextClickListener;

    /**
     * mapBindings walks root and fills a 40-element array (slots 0 to 39), using sViewsWithIds for
     * the id-mapped views. The private constructor then casts each slot.
     */
    public FragmentPersonalizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects, in the superclass's parameter order. The
     * slot numbers must match the ones mapBindings assigns, or a ClassCastException or a wrongly
     * wired view follows. The 0 passed as the third argument means no observable fields are
     * tracked, which is why onFieldChange returns false.
     */
    private FragmentPersonalizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[36]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[33]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[30]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[39]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Resets the tag of the root and of each clickable view to null once the bindings array is
        // filled. The id-mapped dividers and switches are left untouched.
        this.rootScrollView.setTag(null);
        this.optionMyAlertsImage.setTag(null);
        this.optionMyAlertsText.setTag(null);
        this.optionMyClubImage.setTag(null);
        this.optionMyClubText.setTag(null);
        this.optionMyDistrictImage.setTag(null);
        this.optionMyDistrictText.setTag(null);
        this.optionMyLocalSportsImage.setTag(null);
        this.optionMyLocalSportsText.setTag(null);
        this.optionMyLocationImage.setTag(null);
        this.optionMyLocationText.setTag(null);
        this.optionMyPodcastImage.setTag(null);
        this.optionMyPodcastText.setTag(null);
        this.optionMyTopicsImage.setTag(null);
        this.optionMyTopicsText.setTag(null);
        this.optionMyTrafficImage.setTag(null);
        this.optionMyTrafficText.setTag(null);
        this.optionMyWeatherImage.setTag(null);
        this.optionMyWeatherText.setTag(null);
        // Marks the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        optionMyLocalSportsTextClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 7);
        // Source ids pair up per option, text first and image second: 1/2 location, 3/4 district,
        // 5/6 club, 7/8 local sports, 9/10 topics, 11/12 podcast, 13/14 traffic, 15/16 weather,
        // 17/18 alerts. _internalCallbackOnClick switches on these same numbers, so changing one
        // here needs the matching case changed too.
        optionMyDistrictTextClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 3);
        optionMyWeatherTextClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 15);
        optionMyLocationImageClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 2);
        optionMyTopicsImageClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 10);
        optionMyLocalSportsImageClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 8);
        optionMyWeatherImageClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 16);
        optionMyDistrictImageClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 4);
        optionMyPodcastTextClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 11);
        optionMyTopicsTextClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 9);
        optionMyClubTextClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 5);
        optionMyAlertsTextClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 17);
        optionMyPodcastImageClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 12);
        optionMyAlertsImageClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 18);
        optionMyClubImageClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 6);
        optionMyTrafficImageClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 14);
        optionMyLocationTextClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 1);
        optionMyTrafficTextClickListener = new com.obrarix.wrapper.account.generated.callback.OnClickListener(this, 13);
        // Schedules the first binding pass with the full-refresh flag; that pass is the one that
        // attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped; 0x2 already makes
                // executeBindings redo everything it handles.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the starting -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id leaves the binding unchanged and
        // returns false. A value of the wrong class for BR.viewModel throws ClassCastException at
        // the cast, while null is accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrarix.wrapper.account.forme.state.PersonalizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrarix.wrapper.account.forme.state.PersonalizationViewModel ViewModel) {
        // Null is allowed; until a view model is set, every click is ignored.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs instead of assigning, so a full refresh that is already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so no field change ever
        // requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while bindings
            // run sets fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrarix.wrapper.account.forme.state.PersonalizationViewModel viewModel = mViewModel;
        // Only the full-refresh bit triggers work. A view-model change needs no branch, because
        // each click reads mViewModel again. Example: after setViewModel, dirtyFlags is 0x1, and
        // 0x1 & 0x2 is 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the eighteen image and text views get listeners; the switches and dividers get
            // none here.
            this.optionMyAlertsImage.setOnClickListener(optionMyAlertsImageClickListener);
            this.optionMyAlertsText.setOnClickListener(optionMyAlertsTextClickListener);
            this.optionMyClubImage.setOnClickListener(optionMyClubImageClickListener);
            this.optionMyClubText.setOnClickListener(optionMyClubTextClickListener);
            this.optionMyDistrictImage.setOnClickListener(optionMyDistrictImageClickListener);
            this.optionMyDistrictText.setOnClickListener(optionMyDistrictTextClickListener);
            this.optionMyLocalSportsImage.setOnClickListener(optionMyLocalSportsImageClickListener);
            this.optionMyLocalSportsText.setOnClickListener(optionMyLocalSportsTextClickListener);
            this.optionMyLocationImage.setOnClickListener(optionMyLocationImageClickListener);
            this.optionMyLocationText.setOnClickListener(optionMyLocationTextClickListener);
            this.optionMyPodcastImage.setOnClickListener(optionMyPodcastImageClickListener);
            this.optionMyPodcastText.setOnClickListener(optionMyPodcastTextClickListener);
            this.optionMyTopicsImage.setOnClickListener(optionMyTopicsImageClickListener);
            this.optionMyTopicsText.setOnClickListener(optionMyTopicsTextClickListener);
            this.optionMyTrafficImage.setOnClickListener(optionMyTrafficImageClickListener);
            this.optionMyTrafficText.setOnClickListener(optionMyTrafficTextClickListener);
            this.optionMyWeatherImage.setOnClickListener(optionMyWeatherImageClickListener);
            this.optionMyWeatherText.setOnClickListener(optionMyWeatherTextClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obrarix.wrapper.account.forme.state.PersonalizationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // When no view model is set, every case below skips its call, so the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is the number passed to each OnClickListener in the constructor, and an id with
        // no case does nothing. The text and the image of an option share a target. Example: id 13
        // (traffic text) and id 14 (traffic image) both open search settings for ForMeType.ROUTE.
        switch(sourceId) {
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    // Local sports text (7); the image (8) has the same target.
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.LOCAL_SPORTS);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.DISTRICT);
                }
                break;
            }
            case 15: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.WEATHER);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.LOCATION);
                }
                break;
            }
            case 10: {
                if (viewModelJavaLangObjectNull) {
                    // The topics image (10) opens THEMES settings, and so does the topics text
                    // (9).
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.THEMES);
                }
                break;
            }
            case 8: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.LOCAL_SPORTS);
                }
                break;
            }
            case 16: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.WEATHER);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.DISTRICT);
                }
                break;
            }
            case 11: {
                if (viewModelJavaLangObjectNull) {
                    // Podcast (ids 11 and 12) is the only option that uses its own navigation
                    // method, with no ForMeType argument.
                    viewModel.onNavigateToPodcastForMeSettings();
                }
                break;
            }
            case 9: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.THEMES);
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    // The club text (5) and the club image (6) both pass FOOTBALL_CLUB.
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.FOOTBALL_CLUB);
                }
                break;
            }
            case 17: {
                if (viewModelJavaLangObjectNull) {
                    // Alerts text (17); the image (18) goes to the same place.
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.ALERTS);
                }
                break;
            }
            case 12: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToPodcastForMeSettings();
                }
                break;
            }
            case 18: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.ALERTS);
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.FOOTBALL_CLUB);
                }
                break;
            }
            case 14: {
                if (viewModelJavaLangObjectNull) {
                    // Traffic image (14) maps to ROUTE, like the traffic text (13).
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.ROUTE);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.LOCATION);
                }
                break;
            }
            case 13: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToSearchForMeSettings(com.obrarix.wrapper.entities.feed.ForMeType.ROUTE);
                }
                break;
            }
        }
    }
}
