package com.solveto.voicepanoramicnavigation.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.Navigator
import com.solveto.voicepanoramicnavigation.database.table.Location
import com.solveto.voicepanoramicnavigation.databinding.ActivitySearchLocationBinding
import com.solveto.voicepanoramicnavigation.ui.adapter.SearchLocationAdapter
import com.solveto.voicepanoramicnavigation.ui.base.BaseActivity
import com.solveto.voicepanoramicnavigation.util.setNewList
import com.solveto.voicepanoramicnavigation.viewmodel.SearchLocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchLocationActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
        fun requireViewModel(activity: SearchLocationActivity): SearchLocationViewModel = activity.getViewModel() as SearchLocationViewModel

        fun SearchLocationActivity.finishWithLocation(location: Location) {
            // When opened from the map, the result goes back to NavigationActivity as a new intent
            // rather than through setResult, since the map screen is the one to receive it.
            if (searchFromMap) {
                Navigator(this).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses the NavigationActivity already in the stack
                    // and drops everything above it, so no second map screen is created.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("location", location)
                }.startActivity(NavigationActivity::class.java, null)
                finish()
                return
            }
            // Otherwise the caller gets RESULT_OK with the picked Location under the "location"
            // key, the same key used for the map path.
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("location", location) })
            finish()
        }
    }

    private val viewModel by viewModel<SearchLocationViewModel>()
    override fun createViewModel(): BaseViewModel = viewModel
    override fun initParams() {
        (getViewModel() as SearchLocationViewModel).searchResults.observe(this, {
            resultAdapter.setNewList(it)
        })
        (getViewModel() as SearchLocationViewModel).allLocations.observe(this, {
            historyAdapter.setNewList(it)
            // true only when there is history and no keyword has been entered
            requireViewModel(this@SearchLocationActivity).isEmpty.value = it.isNotEmpty() && requireViewModel(this@SearchLocationActivity).keyword.value.isNullOrEmpty()
        })
    }

    override fun getStatusBarColor(): Int = Color.TRANSPARENT
    override fun initView() {
        (getBinding() as ActivitySearchLocationBinding).rvList.adapter = resultAdapter
        (getBinding() as ActivitySearchLocationBinding).rvHistoryList.adapter = historyAdapter
        (getViewModel() as SearchLocationViewModel).keyword.value = searchText
        (getBindingView() as ActivitySearchLocationBinding).edSearch.setText(searchText)
        // A search runs on open only when a non-empty "searchText" extra was passed; with an empty
        // one the screen starts with just the history list.
        searchText.takeIf { it.isNotEmpty() }?.let {
            (getViewModel() as SearchLocationViewModel).searchLocation((getBindingView() as ActivitySearchLocationBinding).edSearch.text.toString())
        }
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun initObservers() {
        (getBinding() as ActivitySearchLocationBinding).apply {
            onClickListener = this@SearchLocationActivity
            viewModel = getViewModel() as SearchLocationViewModel
        }
    }

    private val resultAdapter by lazy {
        SearchLocationAdapter { position: Int, item: Location ->
            finishWithLocation(item)
        }
    }
    private val historyAdapter by lazy {
        SearchLocationAdapter { position: Int, item: Location ->
            finishWithLocation(item)
        }.apply {
            // Deleting a history row only asks the view model to remove it; the list refreshes
            // through the allLocations observer.
            setOnItemDelClickListener { position: Int, item: Location ->
                requireViewModel(this@SearchLocationActivity).deleteLocation(item)
            }
        }
    }

    private val locationType by lazy { intent?.getIntExtra("locationType", 1) ?: 1 }
    private val searchFromMap by lazy { intent?.getBooleanExtra("searchFromMap", false) ?: false }
    /**
     * A missing "searchText" extra becomes an empty string, so initView never puts null into the
     * keyword or the edit box.
     */
    private val searchText by lazy { intent?.getStringExtra("searchText") ?: "" }

}
