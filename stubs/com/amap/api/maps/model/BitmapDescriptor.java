// Stand-in for AMap's bitmap descriptor: an icon made from a bitmap; nothing is drawn.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
