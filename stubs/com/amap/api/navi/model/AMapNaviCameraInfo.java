// Stand-in for AMap's traffic camera on a route: a route counts its cameras.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
