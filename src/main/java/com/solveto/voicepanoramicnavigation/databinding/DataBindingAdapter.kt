/*
 * Binding adapters that turn layout attributes into view changes: Glide image loading, visibility
 * from booleans, strike-through text, status-bar spacing, date text and shape fill colours. The
 * voice-button check runs its conditions in a fixed order: location permission, then recording
 * permission, then network. Only when all three pass does it set isVoice to true. showIfNotVip
 * ties a view's visibility to the app-wide isVip LiveData through the view tree's lifecycle owner,
 * and waits for attach when there is no owner yet. Several visibility adapters also read
 * OnlineConfig flags, which can override the bound value.
 */
package com.solveto.voicepanoramicnavigation.databinding

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnAttach
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.util.OnlineConfig
import com.bumptech.glide.Glide
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.ui.activity.MainActivity
import com.solveto.voicepanoramicnavigation.ui.view.HeadBar
import com.solveto.voicepanoramicnavigation.viewmodel.MapViewModel
import imageloader.loadWithGlide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import permissions.PermissionChecker
import permissions.PermissionList
import app.drawable.ShapeDrawableBuilderProvider
import toast.ToastHelper

/**
 * 点击事件
 */
@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("bindButtonTouch")
fun bindButtonTouch(imageView: ImageView, viewModel: MapViewModel?) {
    // The viewModel may be null here and is passed to DispatchClickListener unchanged, together
    // with the index 0 and the view itself.
    imageView.setOnClickListener(DispatchClickListener(0, imageView, viewModel))
}

/**
 * The voice button's click.
 */
fun handleButtonClick(imageView: ImageView, viewModel: MapViewModel, v: View) {
        // Location is checked first; when it is missing, the activity is asked for it and the
        // later checks are skipped. The cast requires the view's context to be a MainActivity,
        // otherwise it throws ClassCastException.
        if (!PermissionChecker.hasPermissions(imageView.context, listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)))
            (imageView.context as MainActivity).requestLocationPermission()
        else if (!PermissionChecker.hasPermissions(imageView.context, PermissionList.of(Manifest.permission.RECORD_AUDIO)))
            // errorCode becomes 4 only when location is granted but recording is not; the toast is
            // shown first.
            ToastHelper.show(imageView.context, "暂时没有录音权限").also {
                viewModel.errorCode.value = 4
            }
        else if (isOpenNetwork(imageView.context))
            // Reached only with both permissions granted and a connected network.
            viewModel.isVoice.value = true
        else
            ToastHelper.show(imageView.context, "请检查网络数据是否打开")
}

// 网络是否可用
private fun isOpenNetwork(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no active network, and that case counts as offline.
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return if (activeNetworkInfo != null) {
        activeNetworkInfo.isConnected
    } else {
        false
    }
}

@BindingAdapter("loadImageDrawable")
fun loadImageDrawable(imageView: ImageView, drawable: Drawable) {
    imageView.setImageDrawable(drawable)
}

@BindingAdapter("loadImageRes")
fun loadImageRes(imageView: ImageView, imgResId: Int) {
    Glide.with(imageView)
            .load(imgResId)
            .into(imageView)
}

@BindingAdapter("loadImageUrl")
fun loadImageUrl(imageView: ImageView, url: String?) {
    // A null url leaves whatever image the view already shows.
    url?.let {
        imageView.loadWithGlide(it)
    }
}

@BindingAdapter("loadImageGif")
fun loadImageGif(imageView: ImageView, imgResId: Int) {
    Glide.with(imageView)
            .asGif()
            .load(imgResId)
            .into(imageView)
}

@BindingAdapter("circleImageUrl")
fun loadCircleImageUrl(imageView: ImageView, url: String) {
    // The options block sets isCircle before the load starts.
    imageView.loadWithGlide(url) {
        isCircle = true
    }
}

@BindingAdapter("isShow")
fun isShow(view: View, isShow: Boolean) {
    view.visibility = if (isShow) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("isShowOnlyInOnLine")
fun isShowOnlyInOnLine(view: View, isShow: Boolean) {
    // When OnlineConfig reports offline, the view is GONE whatever isShow says.
    if (OnlineConfig.isOnLine()) {
        view.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("isInvisible")
fun invisible(view: View, isInvisible: Boolean) {
    // True yields INVISIBLE and false yields VISIBLE, so the view keeps its layout space either
    // way.
    view.visibility = if (isInvisible) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter("delLine")
fun delLine(textView: TextView, isDel: Boolean) {
    if (isDel) {
        // The or sets only the strike-through bit, and and-with-inv clears only that bit, so other
        // paint flags are kept.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("setRvAdapter")
fun setRvAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    recyclerView.adapter = adapter
}

@BindingAdapter("paddingStatusBar")
fun paddingStatusBar(view: View, limit: Int) {
    var statusBarHeight = 0
    val resourceId = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // If the system dimen is not found, the fallback of 24 is used as raw pixels, not dp.
    if (resourceId > 0) {
        statusBarHeight = view.context.resources.getDimensionPixelSize(resourceId)
    } else {
        statusBarHeight = 24
    }
    // 将 dp 转换为像素
    val paddingTop = if (limit != 0) {
        (limit * view.context.resources.displayMetrics.density + statusBarHeight + 0.5f).toInt()
    } else {
        statusBarHeight
    }
    view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom)
}

@BindingAdapter("marginStatusBar")
fun marginStatusBar(view: View, limit: Int) {
    var statusBarHeight = 0
    val resourceId = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        statusBarHeight = view.context.resources.getDimensionPixelSize(resourceId)
    } else {
        statusBarHeight = 24
    }
    // 将 dp 转换为像素
    val marginPx = if (limit != 0) {
        (limit * view.context.resources.displayMetrics.density + 0.5f).toInt()
    } else {
        0
    }
    // The cast needs layout params that are MarginLayoutParams, otherwise it throws; any existing
    // top margin is replaced.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // Example: limit 8 at density 2.75 gives 22 + 0.5 = 22.5, so 22 px, added to the status bar
    // height.
    layoutParams.topMargin = statusBarHeight + marginPx // 设置顶部间距
    view.layoutParams = layoutParams
}

@BindingAdapter("setDateWithoutTime")
fun setDateWithoutTime(textView: TextView, time: Long) {
    val currentDate = Date(time) // 从时间戳创建日期对象
    // A new formatter is built on each call; it uses the default locale and the device time zone.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    textView.text = dateFormat.format(currentDate)
}

@BindingAdapter("setDateWithTime")
fun setDateWithTime(textView: TextView, time: Long) {
    val currentDate = Date(time) // 从时间戳创建日期对象
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    textView.text = dateFormat.format(currentDate)
}

@BindingAdapter("setTextWithNumber")
fun setTextWithNumber(textView: TextView, number: Number) {
    textView.text = number.toString()
}

@BindingAdapter("setHeadTitle")
fun setHeadTitle(headBar: HeadBar, title: String) {
    headBar.setTitle {
        text = title
    }
}

@BindingAdapter("showIfNotVip")
fun showIfNotVip(view: View, isGone: Boolean) {
    // 尝试获取视图的生命周期拥有者
    val lifecycleOwner = view.findViewTreeLifecycleOwner()
    if (lifecycleOwner != null) {
        // isGone chooses GONE over INVISIBLE when the view is hidden; each change of isVip
        // re-applies visibility while the owner is active.
        MyApplication.instance.appViewModel.isVip.observe(lifecycleOwner, Observer { isVip ->
            // 这里是当 isVip 发生变化时执行的代码
            setViewVisibility(view, isVip, isGone)
        })
    } else {
        // 如果没有生命周期拥有者，先按当前的 isVip 设置，视图附加后再随其拥有者观察 isVip
        setViewVisibility(view, MyApplication.instance.appViewModel.isVip.value ?: false, isGone)
        // doOnAttach fires once; the call recurses into the observing branch. If no owner exists
        // even after attach, the view keeps the visibility set just before.
        view.doOnAttach { if (it.findViewTreeLifecycleOwner() != null) showIfNotVip(it, isGone) }
    }
}

private fun setViewVisibility(view: View, isVip: Boolean, isGone: Boolean) {
    // Outcomes: hideOptions true hides the view in every case; otherwise VIP users get it hidden
    // and non-VIP users get it VISIBLE.
    if (OnlineConfig.hideOptions()) {
        // 根据隐藏选项设置视图的可见性
        view.visibility = if (isGone) View.GONE else View.INVISIBLE
    } else {
        if (isVip) {
            view.visibility = if (isGone) View.GONE else View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("setShapeSolidColor")
fun setShapeSolidColor(view: View, color: Int) {
    // Views without a shape builder ignore the colour silently.
    if (view !is ShapeDrawableBuilderProvider) {
        return
    }
    view.shapeDrawableBuilder.apply {
        solidColor = color
        // The shader is set to null along with the new colour, then refresh() applies both.
        shader = null
        refresh()
    }
}
