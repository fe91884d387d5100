/*
 * Keeps the navigation screen's views in step with a NavigationViewModel and a NavigationActivity.
 * Setters and LiveData change notifications each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those flags under the lock, and updates only the views
 * whose masks match. Four LiveData values from the view model are observed under local ids 0 to 3,
 * so onFieldChange can map a change back to its bit. Clicks reach the activity in two ways:
 * through three Function0 wrappers that hold the current activity, or through ClickCallback ids 1
 * to 3 for the travel-mode rows.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.flyco.tablayout.SegmentTabLayout;
import com.solveto.voicepanoramicnavigation.BR;
import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.database.table.Location;
import com.solveto.voicepanoramicnavigation.ui.activity.NavigationActivity;
import com.solveto.voicepanoramicnavigation.ui.activity.RouteNaviActivity;
import com.solveto.voicepanoramicnavigation.viewmodel.NavigationViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import adapter.ViewBindingAdapters;
import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the three mode rows share one click entry point,
 * _internalCallbackOnClick, keyed by the id each ClickCallback was built with.
 */
public class ActivityNavigationBindingImpl extends ActivityNavigationBinding implements ClickCallback.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	private final LinearLayout modeLayout1;
	@NonNull
	private final ImageView modeIconView1;
	@NonNull
	private final TextView modeTextView1;
	@NonNull
	private final LinearLayout modeLayout2;
	@NonNull
	private final ImageView modeIconView2;
	@NonNull
	private final TextView modeTextView2;
	@NonNull
	private final LinearLayout modeLayout3;
	@NonNull
	private final ImageView modeIconView3;
	@NonNull
	private final TextView modeTextView3;
	@NonNull
	private final TextView locationNameView;
	@NonNull
	private final TextView locationTextView;
	@NonNull
	private final LinearLayout routeInfoLayout;
	/**
	 * The three row listeners are built once in the constructor and are attached only on a full
	 * rebind (bit 0x40).
	 */
	@Nullable
	private final View.OnClickListener modeClick3;
	@Nullable
	private final View.OnClickListener modeClick2;
	@Nullable
	private final View.OnClickListener modeClick1;
	/**
	 * Wrappers are created lazily on the first bind with an activity and then reused; a later bind
	 * only swaps the activity they point to.
	 */
	private Function0Impl mOnClickListenerClickBackKotlinJvmFunctionsFunction0;
	private Function0Impl1 mOnClickListenerClickStartNavKotlinJvmFunctionsFunction0;
	private Function0Impl2 mOnClickListenerClickNavigationKotlinJvmFunctionsFunction0;
	/**
	 * Pending-work bits: 0x1 route summary, 0x2 location, 0x4 selected mode, 0x8 routing flag,
	 * 0x10 listener, 0x20 view model, 0x40 full rebind. Starting at -1 keeps every bit set until
	 * the constructor's invalidateAll runs.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		// Views with no bound expression are found by id and placed in slots 19 to 22 of the
		// bindings array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mapView, 19);
		sViewsWithIds.put(R.id.iv_back, 20);
		sViewsWithIds.put(R.id.rv_route, 21);
		sViewsWithIds.put(R.id.stl_tab, 22);
	}


	public ActivityNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent,
	                                     @NonNull View root) {
		// mapBindings fills a 23-slot array: tagged views go in by their tag index, and the views
		// listed in sViewsWithIds go in by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}

	private ActivityNavigationBindingImpl(DataBindingComponent bindingComponent,
	                                      View root, Object[] bindings) {
		// The 4 is the count of observed local fields, matching ids 0 to 3 used by
		// updateLiveDataRegistration and onFieldChange.
		super(bindingComponent, root, 4
				,(FrameLayout) bindings[1]
				,(ConstraintLayout) bindings[4]
				,(ImageView) bindings[20]
				,(MapView) bindings[19]
				,(RecyclerView) bindings[21]
				,(QMUIRoundButton) bindings[8]
				,(SegmentTabLayout) bindings[22]
				,(TextView) bindings[6]
				,(TextView) bindings[5]
				,(TextView) bindings[7]
				);
		// Clearing the tags removes the binding markers that mapBindings read while locating
		// views.
		this.flBack.setTag(null);
		this.flBottom.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.modeLayout1 = (LinearLayout) bindings[10];
		this.modeLayout1.setTag(null);
		this.modeIconView1 = (ImageView) bindings[11];
		this.modeIconView1.setTag(null);
		this.modeTextView1 = (TextView) bindings[12];
		this.modeTextView1.setTag(null);
		this.modeLayout2 = (LinearLayout) bindings[13];
		this.modeLayout2.setTag(null);
		this.modeIconView2 = (ImageView) bindings[14];
		this.modeIconView2.setTag(null);
		this.modeTextView2 = (TextView) bindings[15];
		this.modeTextView2.setTag(null);
		this.modeLayout3 = (LinearLayout) bindings[16];
		this.modeLayout3.setTag(null);
		this.modeIconView3 = (ImageView) bindings[17];
		this.modeIconView3.setTag(null);
		this.modeTextView3 = (TextView) bindings[18];
		this.modeTextView3.setTag(null);
		this.locationNameView = (TextView) bindings[2];
		this.locationNameView.setTag(null);
		this.locationTextView = (TextView) bindings[3];
		this.locationTextView.setTag(null);
		this.routeInfoLayout = (LinearLayout) bindings[9];
		this.routeInfoLayout.setTag(null);
		this.sbtGoNav.setTag(null);
		this.tvDesc.setTag(null);
		this.tvDistance.setTag(null);
		this.tvGo.setTag(null);
		setRootTag(root);
		// listeners
		modeClick3 = new ClickCallback(this, 3);
		modeClick2 = new ClickCallback(this, 2);
		modeClick1 = new ClickCallback(this, 1);
		// Schedules the first full bind; without it, no view would be filled until a variable or
		// LiveData changed.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
			// executeBindings includes it.
			mDirtyFlags = 0x40L;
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
		// Returning false tells the caller the variable does not belong to this layout.
		if (BR.onClickListener == variableId) {
			// The casts throw ClassCastException if a value of another type is passed under these
			// ids.
			setOnClickListener((NavigationActivity) variable);
		}
		else if (BR.viewModel == variableId) {
			setViewModel((NavigationViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOnClickListener(@Nullable NavigationActivity OnClickListener) {
		// Bit 0x10 rebuilds only the back, start-navigation and route-page actions; the mode rows
		// read mOnClickListener at click time instead.
		this.mOnClickListener = OnClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.onClickListener);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable NavigationViewModel ViewModel) {
		// Bit 0x20 is in every view-model mask (0x61, 0x62, 0x64, 0x68), so a new view model
		// re-reads and re-registers all four LiveData values.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 route
		// summary, 1 current location, 2 selected mode index, 3 routing flag. Unknown ids are not
		// handled.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelDistance((MutableLiveData<String>) object, fieldId);
			case 1 :
				return onChangeViewModelLocation((MutableLiveData<Location>) object, fieldId);
			case 2 :
				return onChangeViewModelNavigationType((MutableLiveData<Integer>) object, fieldId);
			case 3 :
				return onChangeViewModelShowRoute((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelDistance(MutableLiveData<String> ViewModelDistance, int fieldId) {
		// Only BR._all, a whole-value change, marks the binding dirty. Any other field id is
		// reported as unhandled.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLocation(MutableLiveData<Location> ViewModelLocation, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelNavigationType(MutableLiveData<Integer> ViewModelNavigationType, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelShowRoute(MutableLiveData<Boolean> ViewModelShowRoute, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared under the lock. A change that arrives during the bind
			// therefore sets a fresh bit and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Variables are read once. All view values below are computed first and applied afterwards
		// in the lower block.
		NavigationActivity onClickListener = mOnClickListener;
		NavigationViewModel viewModel = mViewModel;
		Function0Impl onClickBack = null;
		Function0Impl1 onClickStartNav = null;
		Function0Impl2 onClickNavigation = null;
		String distanceText = null;
		String locationName = null;
		String locationDistrict = null;
		boolean showRoute = false;
		boolean hideRoute = false;
		Drawable modeLayout1Background = null;
		Drawable modeIcon1 = null;
		int modeTextColor1 = 0;
		Drawable modeLayout2Background = null;
		Drawable modeIcon2 = null;
		int modeTextColor2 = 0;
		Drawable modeLayout3Background = null;
		Drawable modeIcon3 = null;
		int modeTextColor3 = 0;

		// 0x50 is the listener bit or a full rebind. With a null activity the three actions stay
		// null, which removes those click handlers.
		if ((dirtyFlags & 0x50L) != 0) {
				if (onClickListener != null) {
					onClickBack = (mOnClickListenerClickBackKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickBackKotlinJvmFunctionsFunction0 = new Function0Impl()) : mOnClickListenerClickBackKotlinJvmFunctionsFunction0;
					// setValue returns the cached instance, so the same listener object stays on
					// the view across rebinds.
					onClickBack = onClickBack.setValue(onClickListener);
					onClickStartNav = (mOnClickListenerClickStartNavKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickStartNavKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mOnClickListenerClickStartNavKotlinJvmFunctionsFunction0;
					onClickStartNav = onClickStartNav.setValue(onClickListener);
					onClickNavigation = (mOnClickListenerClickNavigationKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickNavigationKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mOnClickListenerClickNavigationKotlinJvmFunctionsFunction0;
					onClickNavigation = onClickNavigation.setValue(onClickListener);
				}
		}
		// 0x6f covers the four LiveData bits, the view-model bit and the full-rebind bit. Each
		// inner block then checks its own bit together with 0x20 and 0x40.
		if ((dirtyFlags & 0x6fL) != 0) {
				if ((dirtyFlags & 0x61L) != 0) {
						LiveData viewModelDistance = null;
						if (viewModel != null) {
							viewModelDistance = viewModel.getRouteSummary();
						}
						// Registration follows whichever LiveData the current view model returns,
						// so later changes to it call onFieldChange with id 0.
						updateLiveDataRegistration(0, viewModelDistance);
						// The distance text is a fixed Chinese prefix followed by the route
						// summary value.
						distanceText = "距您当前位置" + (
								viewModelDistance != null ? (String) viewModelDistance.getValue() : null);
				}
				if ((dirtyFlags & 0x62L) != 0) {
						LiveData viewModelLocation = null;
						if (viewModel != null) {
							viewModelLocation = viewModel.getCurrentLocation();
						}
						updateLiveDataRegistration(1, viewModelLocation);
						Location location = null;
						if (viewModelLocation != null) {
							location = (Location) viewModelLocation.getValue();
						}
						// With no location, name and district stay null, and the three text views
						// below are set to null.
						if (location != null) {
							locationName = location.getName();
							locationDistrict = location.getDistrict();
						}
				}

				if ((dirtyFlags & 0x64L) != 0) {
						LiveData viewModelNavigationType = null;
						if (viewModel != null) {
							viewModelNavigationType = viewModel.getSelectedModeIndex();
						}
						updateLiveDataRegistration(2, viewModelNavigationType);
						// safeUnbox turns a missing value into 0. Only 1, 2 and 3 match below, so
						// a null or 0 index leaves every row unselected.
						int navigationType = ViewDataBinding.safeUnbox(viewModelNavigationType != null ? (Integer) viewModelNavigationType.getValue() : null);
						boolean isModeThree = navigationType == 3;
						boolean isModeOne = navigationType == 1;
						boolean isModeTwo = navigationType == 2;

					if ((dirtyFlags & 0x64L) != 0) {
						if (isModeThree) {
								dirtyFlags |= 0x1000L | 0x100000L | 0x400000L;
 							}
						else {
								dirtyFlags |= 0x800L | 0x80000L | 0x200000L;
 							}
					}
					if ((dirtyFlags & 0x64L) != 0) {
						if (isModeOne) {
								dirtyFlags |= 0x100L | 0x4000L | 0x40000L;
 							}
						else {
								dirtyFlags |= 0x80L | 0x2000L | 0x20000L;
 							}
					}
					if ((dirtyFlags & 0x64L) != 0) {
						if (isModeTwo) {
								dirtyFlags |= 0x400L | 0x10000L | 0x1000000L;
 							}
						else {
								dirtyFlags |= 0x200L | 0x8000L | 0x800000L;
 							}
					}

						// Rows and indices are not in order. Row 1 is selected for index 1, row 2
						// (walk icons) for index 3, and row 3 (bicycle icons) for index 2,
						// matching the selectTab values those rows' clicks send.
						Context modeLayout2Context = modeLayout2.getContext();
						modeLayout2Background = isModeThree ? AppCompatResources.getDrawable(modeLayout2Context, R.drawable.travel_select)
								: AppCompatResources.getDrawable(modeLayout2Context, R.drawable.travel_unselect);
						modeTextColor2 = ViewDataBinding.getColorFromResource(modeTextView2,
								!isModeThree ? R.color.travel_mode_text_unselected : R.color.travel_mode_text_selected);
						modeIcon2 = AppCompatResources.getDrawable(modeIconView2.getContext(), isModeThree ? R.drawable.walk_select : R.drawable.walk_unselect);
						if (isModeOne) {
							modeIcon1 = AppCompatResources.getDrawable(modeIconView1.getContext(), R.drawable.cat_select);
						}
						else {
							modeIcon1 = AppCompatResources.getDrawable(modeIconView1.getContext(), R.drawable.cat_unselect);
						}
						modeTextColor1 = ViewDataBinding.getColorFromResource(modeTextView1,
								isModeOne ? R.color.travel_mode_text_selected : R.color.travel_mode_text_unselected);
						modeLayout1Background = AppCompatResources.getDrawable(modeLayout1.getContext(), isModeOne ? R.drawable.travel_select : R.drawable.travel_unselect);
						if (isModeTwo) {
							modeIcon3 = AppCompatResources.getDrawable(modeIconView3.getContext(), R.drawable.bicycle_select);
						}
						else {
							modeIcon3 = AppCompatResources.getDrawable(modeIconView3.getContext(), R.drawable.bicycle_unselect);
						}
						if (isModeTwo) {
							modeLayout3Background = AppCompatResources.getDrawable(modeLayout3.getContext(), R.drawable.travel_select);
						}
						else {
							modeLayout3Background = AppCompatResources.getDrawable(modeLayout3.getContext(), R.drawable.travel_unselect);
						}
						modeTextColor3 = ViewDataBinding.getColorFromResource(modeTextView3,
								isModeTwo ? R.color.travel_mode_text_selected : R.color.travel_mode_text_unselected);
				}

				if ((dirtyFlags & 0x68L) != 0) {
						LiveData viewModelShowRoute = null;
						if (viewModel != null) {
							viewModelShowRoute = viewModel.isRouting();
						}
						updateLiveDataRegistration(3, viewModelShowRoute);
						// A null routing flag unboxes to false. The bottom panel and location text
						// then show, while the route info and tvGo hide.
						showRoute = ViewDataBinding.safeUnbox(viewModelShowRoute != null ? (Boolean) viewModelShowRoute.getValue() : null);
						hideRoute = !showRoute;
				}
		}
		// batch finished
		if ((dirtyFlags & 0x50L) != 0) {
			ViewBindingAdapters.setOnClick(this.flBack, onClickBack);
			ViewBindingAdapters.setOnClick(this.sbtGoNav, onClickStartNav);
			ViewBindingAdapters.setOnClick(this.tvGo, onClickNavigation);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			// hideRoute is the negation of showRoute, so flBottom and locationTextView are visible
			// exactly when routeInfoLayout and tvGo are not.
			ViewBindingAdapters.setVisible(this.flBottom, hideRoute);
			ViewBindingAdapters.setVisible(this.locationTextView, hideRoute);
			ViewBindingAdapters.setVisible(this.routeInfoLayout, showRoute);
			ViewBindingAdapters.setVisible(this.tvGo, showRoute);
		}
		if ((dirtyFlags & 0x64L) != 0) {
			ViewBindingAdapter.setBackground(this.modeLayout1, modeLayout1Background);
			ImageViewBindingAdapter.setImageDrawable(this.modeIconView1, modeIcon1);
			this.modeTextView1.setTextColor(modeTextColor1);
			ViewBindingAdapter.setBackground(this.modeLayout2, modeLayout2Background);
			ImageViewBindingAdapter.setImageDrawable(this.modeIconView2, modeIcon2);
			this.modeTextView2.setTextColor(modeTextColor2);
			ViewBindingAdapter.setBackground(this.modeLayout3, modeLayout3Background);
			ImageViewBindingAdapter.setImageDrawable(this.modeIconView3, modeIcon3);
			this.modeTextView3.setTextColor(modeTextColor3);
		}
		// The mode-row listeners never change, so they are attached only on a full rebind.
		if ((dirtyFlags & 0x40L) != 0) {
			ViewBindingAdapters.setOnClick(this.modeLayout1, modeClick1);
			ViewBindingAdapters.setOnClick(this.modeLayout2, modeClick2);
			ViewBindingAdapters.setOnClick(this.modeLayout3, modeClick3);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			TextViewBindingAdapter.setText(this.locationNameView, locationName);
			// locationTextView repeats the location name; it is the copy that is hidden while
			// routing.
			TextViewBindingAdapter.setText(this.locationTextView, locationName);
			TextViewBindingAdapter.setText(this.tvDesc, locationDistrict);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			TextViewBindingAdapter.setText(this.tvDistance, distanceText);
		}
	}
	// callback impls
	public static class Function0Impl2 implements Function0<Unit> {
		private NavigationActivity value;
		public Function0Impl2 setValue(NavigationActivity value) {
			this.value = value;
			// Returns null for a null activity, so setOnClick receives null and the view gets
			// no action rather than an action that would throw when invoked.
			return (value == null) ? null : this;
		}
		/**
		 * Builds a Poi from the activity's location name and coordinates, with an empty third
		 * argument. It then opens the AMap route page for driving with that Poi, leaving the first
		 * two parameters null. The location is read at click time.
		 */
		@Override
		public Unit invoke() {
			NavigationActivity value = this.value;
			Poi poi = new Poi(value.getLocation().getName(), new LatLng(value.getLocation().getLatitude(), value.getLocation().getLongitude()), "");
			AmapNaviParams params = new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER, AmapPageType.ROUTE);
			AmapNaviPage.getInstance().showRouteActivity(value.getApplicationContext(), params, null);
			return null;
		}
	}
	/**
	 * Start-navigation action attached to sbtGoNav.
	 */
	public static class Function0Impl1 implements Function0<Unit> {
		private NavigationActivity value;
		public Function0Impl1 setValue(NavigationActivity value) {
			this.value = value;
			return (value == null) ? null : this;
		}
		@Override
		public Unit invoke() {
			NavigationActivity value = this.value;
			// Reads the selected index at click time, not the value from the last bind. A null
			// index makes the click do nothing. Index 0 turns the travel view off and any other
			// index turns it on; RouteNaviActivity then starts with gps true and this activity
			// finishes.
			Integer navigationType = value.getViewModel().getSelectedModeIndex().getValue();
			if (navigationType != null) {
				if (navigationType.intValue() == 0) {
					value.getAMapNavi().setIsNaviTravelView(false);
				} else {
					value.getAMapNavi().setIsNaviTravelView(true);
				}
				Intent intent = new Intent(value, RouteNaviActivity.class);
				intent.putExtra("gps", true);
				value.startActivity(intent);
				value.finish();
			}
			return null;
		}
	}
	/**
	 * Back action attached to flBack.
	 */
	public static class Function0Impl implements Function0<Unit> {
		private NavigationActivity value;
		public Function0Impl setValue(NavigationActivity value) {
			this.value = value;
			return (value == null) ? null : this;
		}
		@Override
		public Unit invoke() {
			// Runs only when setValue received a non-null activity, because otherwise no wrapper
			// is attached to the view.
			this.value.finish();
			return null;
		}
	}
	// callbacks
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// mOnClickListener is read at click time, so a listener set after the last bind takes
		// effect without re-attaching the row listeners.
		NavigationActivity onClickListener = mOnClickListener;
		// Source ids come from the ClickCallbacks built in the constructor. Row 1 selects tab 1,
		// row 2 selects tab 3 and row 3 selects tab 2, matching the index that highlights each
		// row. Clicks are ignored while no activity is set.
		switch (sourceId) {
			case 1:
				if (onClickListener != null) {
					onClickListener.selectTab(1);
				}
				break;
			case 2:
				if (onClickListener != null) {
					onClickListener.selectTab(3);
				}
				break;
			case 3:
				if (onClickListener != null) {
					onClickListener.selectTab(2);
				}
				break;
		}
	}
}
