package com.solveto.voicepanoramicnavigation.ui.activity

import android.graphics.BitmapFactory
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.database.table.Location

class LocationMarkerCameraListener(
    private val location: Location,
    private val activity: NavigationActivity
) : AMap.OnCameraChangeListener {
    /**
     * Intermediate camera moves are ignored.
     */
    override fun onCameraChange(position: CameraPosition?) {
    }

    /**
     * The first finished camera change adds the marker and centres on it; the listener then
     * unregisters, so its own camera move does not call back here.
     */
    override fun onCameraChangeFinish(position: CameraPosition?) {
        activity.aMap.setOnCameraChangeListener(null)
        val markerOption = MarkerOptions().apply {
            position(LatLng(location.latitude, location.longitude))
            // The bitmap is decoded again on each call.
            icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.ic_location
                    )
                )
            )
        }
        activity.aMap.addMarker(markerOption)
        // Zoom 16 centred on the stored location.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(location.latitude, location.longitude),
            16f
        )
        activity.aMap.moveCamera(cameraUpdate)
    }
}
