/*
 * Runs a location search and hands the chosen place either back to the caller or on to
 * NavigationActivity. The view model holds the keyword, the search results and the saved history.
 * Two observers push these lists into two adapters of the same type, and they also decide whether
 * the history panel is shown. Intent extras set the mode: a non-empty "searchText" starts a search
 * at once, and "searchFromMap" selects which exit finishWithLocation takes.
 */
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

class SearchLocationActivity : BaseActivity<ActivitySearchLocationBinding, SearchLocationViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Gives code that only holds the activity, such as the companion helpers and observer
         * lambdas, access to its view model.
         */
        fun requireViewModel(activity: SearchLocationActivity): SearchLocationViewModel = activity.viewModel

        /**
         * Both exits pass the place under the key "location". The early return stops the result
         * path from also running after the map path.
         */
        fun finishWithLocation(activity: SearchLocationActivity, location: Location): Unit = activity.run {
            if (searchFromMap) {
                Navigator(this).apply {
                    // CLEAR_TOP closes any activities above an existing NavigationActivity, and
                    // SINGLE_TOP delivers the intent to that instance instead of creating a new
                    // copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("location", location)
                }.startActivity(NavigationActivity::class.java, null)
                finish()
                return
            }
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("location", location) })
            finish()
        }
    }

    private val mViewModel by viewModel<SearchLocationViewModel>()
    override fun createViewModel() = mViewModel
    override fun initParams() {
        // These observers use the activity as lifecycle owner, so list updates stop once the
        // activity is destroyed.
        viewModel.searchResults.observe(this, {
            resultAdapter.setNewList(it)
        })
        viewModel.allLocations.observe(this, {
            historyAdapter.setNewList(it)
            // true only when there is history and no keyword has been entered
            requireViewModel(this@SearchLocationActivity).isShowHistoryData.value = it.isNotEmpty() && requireViewModel(this@SearchLocationActivity).keyWord.value.isNullOrEmpty()
        })
    }

    override fun getStatusBarColor(): Int = Color.TRANSPARENT
    override fun initView() {
        binding.rvList.adapter = resultAdapter
        binding.rvHistoryList.adapter = historyAdapter
        // Setting keyWord from the passed text affects the history check in the observer above.
        // With "park", history stays hidden even when saved entries exist.
        viewModel.keyWord.value = searchText
        binding.edSearch.setText(searchText)
        // An empty text starts no search. The query is read back from the field that was just
        // filled with the same text.
        searchText.takeIf { it.isNotEmpty() }?.let {
            viewModel.searchLocation(binding.edSearch.text.toString())
        }
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun initObservers() {
        binding.apply {
            onClickListener = this@SearchLocationActivity
            viewModel = this@SearchLocationActivity.viewModel
        }
    }

    /**
     * Both adapters are created lazily, on their first use in initView.
     */
    private val resultAdapter by lazy {
        SearchLocationAdapter(LocationItemClickLambda(this))
    }
    private val historyAdapter by lazy {
        SearchLocationAdapter(ItemPositionClickLambda(this)).apply {
            onItemDelClick = DeleteHistoryLocationLambda(this@SearchLocationActivity)
        }
    }

    /**
     * The value falls back to 1 when either the intent or the extra is missing.
     */
    val locationType by lazy { intent?.getIntExtra("locationType", 1) ?: 1 }
    private val searchFromMap by lazy { intent?.getBooleanExtra("searchFromMap", false) ?: false }
    private val searchText by lazy { intent?.getStringExtra("searchText") ?: "" }

}
