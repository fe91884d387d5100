// Stand-ins for the types of AMap's navigation events that AMapNaviListener names; the stand-in engine sends none.
package com.amap.api.navi.model

class AMapNaviLocation
class NaviInfo
class AMapNaviTrafficFacilityInfo
class AMapServiceAreaInfo
class AMapNaviCross
class AMapModelCross
class AMapLaneInfo
class AimLessModeStat
class AimLessModeCongestionInfo
class AMapNaviRouteNotifyData
