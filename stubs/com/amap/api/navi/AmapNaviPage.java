// Stand-in for AMap's navigation page: remembers the last route page asked for; no page is shown.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private AmapNaviParams lastParams;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, Object callback) {
        lastParams = params;
    }

    /** The params of the last showRouteActivity call, or null. */
    public AmapNaviParams getLastParams() {
        return lastParams;
    }
}
