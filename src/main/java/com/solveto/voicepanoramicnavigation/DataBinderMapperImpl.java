/*
 * Maps Android layout resource ids and root view tags to the data-binding classes for this
 * module's 22 layouts, as an androidx DataBinderMapper. A layout id is first turned into a small
 * local index through LAYOUT_INDEX_BY_ID, a switch on that index picks the layout, and the view's
 * tag is checked against that layout's expected tag string before the binding is built.
 * getLayoutId runs the other way, from a tag string back to a resource id, through LayoutIdLookup.
 * convertBrIdToString turns a BR field id into its field name through BrIdStrings. The lookup
 * tables are static, and the only writes shown are in static initializers, so every instance reads
 * the same data.
 */
package com.solveto.voicepanoramicnavigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveto.voicepanoramicnavigation.databinding.ActivityCitySelectBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ActivityLeadBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ActivityMainBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ActivityNavigationBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ActivitySearchLocationBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ActivityStationInputBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.DialogLoadingBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.DialogMapSearchBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.DialogMessageBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.FragmentCollectBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.FragmentHomeBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.FragmentMapBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.FragmentMineBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ItemCityBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ItemHotCityBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ItemNaviPathBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ItemSearchLocationBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ItemStationBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.ItemSurroundingsBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.LayoutHeadBarBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.MarkerClickSpotTypeBindingImpl;
import com.solveto.voicepanoramicnavigation.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups for this module's layouts only. For any layout or tag it does not know,
 * it returns null or 0 rather than throwing, and it lists other modules' mappers through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Resource id to local index 1..22. SparseIntArray.get returns 0 for a missing key, so 0 is
     * kept free to mean "not one of ours". The initial capacity of 22 matches the number of
     * entries put below.
     */
    public static final SparseIntArray LAYOUT_INDEX_BY_ID = new SparseIntArray(22);
    /**
     * The local indexes must stay distinct and nonzero, because they are the case labels of the
     * switches in both getDataBinder overloads. A repeated value would not compile as a case
     * label, and a 0 would be unreachable.
     */
    private static final int LAYOUT_ACTIVITYCITYSELECT = 1;
    private static final int LAYOUT_ACTIVITYLEAD = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYNAVIGATION = 4;
    private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 5;
    private static final int LAYOUT_ACTIVITYSTATIONINPUT = 6;
    private static final int LAYOUT_DIALOGLOADING = 7;
    private static final int LAYOUT_DIALOGMAPSEARCH = 8;
    private static final int LAYOUT_DIALOGMESSAGE = 9;
    private static final int LAYOUT_FRAGMENTCOLLECT = 10;
    private static final int LAYOUT_FRAGMENTHOME = 11;
    private static final int LAYOUT_FRAGMENTMAP = 12;
    private static final int LAYOUT_FRAGMENTMINE = 13;
    private static final int LAYOUT_ITEMCITY = 14;
    private static final int LAYOUT_ITEMHOTCITY = 15;
    private static final int LAYOUT_ITEMNAVIPATH = 16;
    private static final int LAYOUT_ITEMSEARCHLOCATION = 17;
    private static final int LAYOUT_ITEMSTATION = 18;
    private static final int LAYOUT_ITEMSURROUNDINGS = 19;
    private static final int LAYOUT_LAYOUTHEADBAR = 20;
    private static final int LAYOUT_MARKERCLICKSPOTTYPE = 21;
    private static final int LAYOUT_MINEITEM = 22;

    static {
        // Each put ties one resource id to its index. Adding a layout needs a matching put here, a
        // switch case, and a LayoutIdLookup entry, or that layout silently yields null or 0.
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_station_input, LAYOUT_ACTIVITYSTATIONINPUT);
        LAYOUT_INDEX_BY_ID.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        LAYOUT_INDEX_BY_ID.put(R.layout.dialog_map_search, LAYOUT_DIALOGMAPSEARCH);
        LAYOUT_INDEX_BY_ID.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_city, LAYOUT_ITEMCITY);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_navi_path, LAYOUT_ITEMNAVIPATH);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_search_location, LAYOUT_ITEMSEARCHLOCATION);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_station, LAYOUT_ITEMSTATION);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_surroundings, LAYOUT_ITEMSURROUNDINGS);
        LAYOUT_INDEX_BY_ID.put(R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
        LAYOUT_INDEX_BY_ID.put(R.layout.marker_click_spot_type, LAYOUT_MARKERCLICKSPOTTYPE);
        LAYOUT_INDEX_BY_ID.put(R.layout.mine_item, LAYOUT_MINEITEM);
    }

    /**
     * Lists the mappers of the libraries this module depends on, so bindings for their layouts can
     * be found through them rather than through this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below. A fresh instance of each is
        // created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ahzy.base.DataBinderMapperImpl());
        result.add(new com.ahzy.common.DataBinderMapperImpl());
        result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
        result.add(new com.ahzy.statistics.DataBinderMapperImpl());
        result.add(new com.ahzy.topon.DataBinderMapperImpl());
        result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. It returns null when layoutId is not one of the
     * 22 known layouts. It throws when the view carries no tag or a tag that does not match the
     * layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: an id from another module is not a key, so get gives 0, the if is skipped and
        // the method returns null.
        int localizedLayoutId = LAYOUT_INDEX_BY_ID.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is only read once the layout is known to be ours, so foreign layouts never
            // reach the null-tag exception.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout without a tag on its root is treated as an error rather than a
                // miss.
                throw new RuntimeException("view must have a tag");
            }
            // No default case is needed: every index from 1 to 22 has a case, and each case either
            // returns or throws.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCITYSELECT: {
                    // Calling equals on the literal keeps the test false for a tag of another
                    // type, such as an Integer, so that tag ends in the IllegalArgumentException
                    // below instead of a ClassCastException.
                    if ("layout/activity_city_select_0".equals(tag)) {
                        return new ActivityCitySelectBindingImpl(component, view);
                    }
                    // The message includes the received tag, which shows which layout was actually
                    // inflated in place of the one requested.
                    throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
                }
                // Each case below repeats the same pattern: compare the tag with
                // "layout/<name>_0", build that layout's binding, or throw.
                case LAYOUT_ACTIVITYLEAD: {
                    if ("layout/activity_lead_0".equals(tag)) {
                        return new ActivityLeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYNAVIGATION: {
                    if ("layout/activity_navigation_0".equals(tag)) {
                        return new ActivityNavigationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSEARCHLOCATION: {
                    if ("layout/activity_search_location_0".equals(tag)) {
                        return new ActivitySearchLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSTATIONINPUT: {
                    if ("layout/activity_station_input_0".equals(tag)) {
                        return new ActivityStationInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_station_input is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLOADING: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGMAPSEARCH: {
                    if ("layout/dialog_map_search_0".equals(tag)) {
                        return new DialogMapSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_map_search is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGMESSAGE: {
                    if ("layout/dialog_message_0".equals(tag)) {
                        return new DialogMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
                // The fragment layouts follow the same tag check as the activity layouts above.
                case LAYOUT_FRAGMENTCOLLECT: {
                    if ("layout/fragment_collect_0".equals(tag)) {
                        return new FragmentCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAP: {
                    if ("layout/fragment_map_0".equals(tag)) {
                        return new FragmentMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                // Layouts whose names start with item_ are handled exactly like the others here.
                // The mapper sees only the layout id and the tag.
                case LAYOUT_ITEMCITY: {
                    if ("layout/item_city_0".equals(tag)) {
                        return new ItemCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOTCITY: {
                    if ("layout/item_hot_city_0".equals(tag)) {
                        return new ItemHotCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNAVIPATH: {
                    if ("layout/item_navi_path_0".equals(tag)) {
                        return new ItemNaviPathBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_navi_path is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSEARCHLOCATION: {
                    if ("layout/item_search_location_0".equals(tag)) {
                        return new ItemSearchLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_location is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSTATION: {
                    if ("layout/item_station_0".equals(tag)) {
                        return new ItemStationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSURROUNDINGS: {
                    if ("layout/item_surroundings_0".equals(tag)) {
                        return new ItemSurroundingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_surroundings is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTHEADBAR: {
                    if ("layout/layout_head_bar_0".equals(tag)) {
                        return new LayoutHeadBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
                }
                case LAYOUT_MARKERCLICKSPOTTYPE: {
                    if ("layout/marker_click_spot_type_0".equals(tag)) {
                        return new MarkerClickSpotTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for marker_click_spot_type is invalid. Received: " + tag);
                }
                // mine_item is the only layout whose binding is built from an array of views. This
                // case wraps the single view in a one-element array so both overloads use the same
                // constructor.
                case LAYOUT_MINEITEM: {
                    if ("layout/mine_item_0".equals(tag)) {
                        return new MineItemBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id not in LAYOUT_INDEX_BY_ID.
        return null;
    }

    /**
     * Builds a binding from several root views. Among this module's layouts, only mine_item is
     * handled here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] below in
        // range.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_INDEX_BY_ID.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read and checked. The other views in the array are
            // passed on to the constructor unchecked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Any other known layout has no case here and falls through to return null. Example:
            // activity_main with a tagged array maps to index 3, matches no case, and gives null.
            switch (localizedLayoutId) {
                case LAYOUT_MINEITEM: {
                    if ("layout/mine_item_0".equals(tag)) {
                        return new MineItemBindingImpl(component, views);
                    }
                    // As in the single-view overload, a tag of the wrong layout or of another type
                    // throws.
                    throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Returns the resource id for a tag string such as "layout/item_city_0", which gives
     * R.layout.item_city. It returns 0 for a null tag or one not in the table.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // The null check runs before the lookup, so a null tag is answered with 0 without a
            // map call.
            return 0;
        }
        Integer tmpVal =LayoutIdLookup.layoutIdByTag.get(tag);
        // A miss gives a null Integer, which is turned into 0 before unboxing so the return never
        // throws a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * SparseArray.get returns null for an id without an entry, so an unknown id gives null rather
     * than an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdStrings.brIdNameById.get(localId);
    }

    /**
     * Holds the BR id to name table in its own nested class. The JVM initializes a nested class
     * only on its first use, so the table is filled on the first convertBrIdToString call, not
     * when the outer class loads.
     */
    public static final class BrIdStrings {
        /**
         * The capacity of 21 matches the number of names put below.
         */
        public static final SparseArray<String> brIdNameById = new SparseArray<String>(21);
        static {
            // Each entry maps a BR field's id to that field's own name, spelled exactly as in BR.
            // A BR field added later has no name here until a put is added.
            brIdNameById.put(BR._all, "_all");
            brIdNameById.put(BR.appViewModel, "appViewModel");
            brIdNameById.put(BR.desc, "desc");
            brIdNameById.put(BR.imgRes, "imgRes");
            brIdNameById.put(BR.imgRs, "imgRs");
            brIdNameById.put(BR.item, "item");
            brIdNameById.put(BR.loadMoreState, "loadMoreState");
            brIdNameById.put(BR.onClickAll, "onClickAll");
            brIdNameById.put(BR.onClickBack, "onClickBack");
            brIdNameById.put(BR.onClickCancel, "onClickCancel");
            brIdNameById.put(BR.onClickClose, "onClickClose");
            brIdNameById.put(BR.onClickConfirm, "onClickConfirm");
            brIdNameById.put(BR.onClickJump, "onClickJump");
            brIdNameById.put(BR.onClickListener, "onClickListener");
            brIdNameById.put(BR.onItemDelClickListener, "onItemDelClickListener");
            brIdNameById.put(BR.page, "page");
            brIdNameById.put(BR.position, "position");
            brIdNameById.put(BR.selectIndex, "selectIndex");
            brIdNameById.put(BR.title, "title");
            brIdNameById.put(BR.url, "url");
            brIdNameById.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * Inverse lookup from tag string to resource id, used by getLayoutId. Like BrIdStrings, it is
     * filled on its first use.
     */
    public static final class LayoutIdLookup {
        /**
         * The capacity of 22 matches the entries below, one for each layout in LAYOUT_INDEX_BY_ID.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(22);
        static {
            // Every key here must match, character for character, the tag literal tested for the
            // same layout in getDataBinder, or getLayoutId and getDataBinder disagree about that
            // tag.
            layoutIdByTag.put("layout/activity_city_select_0", R.layout.activity_city_select);
            layoutIdByTag.put("layout/activity_lead_0", R.layout.activity_lead);
            layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdByTag.put("layout/activity_navigation_0", R.layout.activity_navigation);
            layoutIdByTag.put("layout/activity_search_location_0", R.layout.activity_search_location);
            layoutIdByTag.put("layout/activity_station_input_0", R.layout.activity_station_input);
            layoutIdByTag.put("layout/dialog_loading_0", R.layout.dialog_loading);
            layoutIdByTag.put("layout/dialog_map_search_0", R.layout.dialog_map_search);
            layoutIdByTag.put("layout/dialog_message_0", R.layout.dialog_message);
            layoutIdByTag.put("layout/fragment_collect_0", R.layout.fragment_collect);
            layoutIdByTag.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdByTag.put("layout/fragment_map_0", R.layout.fragment_map);
            layoutIdByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutIdByTag.put("layout/item_city_0", R.layout.item_city);
            layoutIdByTag.put("layout/item_hot_city_0", R.layout.item_hot_city);
            layoutIdByTag.put("layout/item_navi_path_0", R.layout.item_navi_path);
            layoutIdByTag.put("layout/item_search_location_0", R.layout.item_search_location);
            layoutIdByTag.put("layout/item_station_0", R.layout.item_station);
            layoutIdByTag.put("layout/item_surroundings_0", R.layout.item_surroundings);
            layoutIdByTag.put("layout/layout_head_bar_0", R.layout.layout_head_bar);
            layoutIdByTag.put("layout/marker_click_spot_type_0", R.layout.marker_click_spot_type);
            // The last entry, matching the last index in LAYOUT_INDEX_BY_ID. The two tables and
            // the switch cases cover the same 22 layouts.
            layoutIdByTag.put("layout/mine_item_0", R.layout.mine_item);
        }
    }
}
