// Stand-in for AMap's navigation page types.
package com.amap.api.navi;

/**
 * Only ROUTE exists here; AMap's enum also has NAVI.
 */
public enum AmapPageType {
    ROUTE
}
