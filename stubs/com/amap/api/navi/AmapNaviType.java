// Stand-in for AMap's navigation page travel types.
package com.amap.api.navi;

/**
 * Only DRIVER exists here; AMap's enum also has walking and riding.
 */
public enum AmapNaviType {
    DRIVER
}
