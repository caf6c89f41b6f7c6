/*
 * Lets the user search for places by keyword around their current position and pick one from a
 * list. One adapter holds either saved history entries or live search results. History fills it at
 * start and whenever the input is emptied. A submitted keyword triggers a location lookup and then
 * a nearby search, whose results replace the list and hide the history header. Picking any row
 * stores it in history and opens its address page, and the location is fetched once and reused for
 * later searches while the screen stays open.
 */
package com.soldevo.map.home

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.normenex.ad.gromore.BannerAdUtil
import com.normenex.ad.gromore.OnAdLoadListener
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.widget.CommonItemDecoration
import com.soldevo.map.R
import com.soldevo.map.databinding.ActivitySearchBinding
import com.soldevo.map.entity.toPoiAddress
import com.soldevo.map.service.LocationUtil
import com.soldevo.map.user.StoreAddressInfoActivity
import com.soldevo.map.util.HistorySearchUtils
import com.soldevo.map.util.MapViewUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.afterTextChange

/**
 * 地点搜索
 */
class SearchActivity : BaseActivity<BaseViewModel, ActivitySearchBinding>(), View.OnClickListener {

    /**
     * Shared by history and search results: history entries are converted with toPoiSearchData, so
     * both kinds use the same rows and the same click handler.
     */
    val searchAdapter = PoiSearchAdapter()

    /**
     * 腾讯搜索
     */
    private val tencentSearch by lazy {
        // Built lazily, so the search client is only created when the first keyword search runs.
        TencentSearch(this, MapViewUtils.APP_KEY, "YOUR_TENCENT_SEARCH_SECRET_KEY")
    }

    /** 我的位置 */
    private var myLocation: TencentLocation? = null

    override fun initView(savedInstanceState: Bundle?) {
        UserBehaviorUtil.postToService("search_action")

        mDatabind.clearTextView.setOnClickListener(this)

        mDatabind.searchTextView.setOnClickListener(this)
        // Only the keyboard's search action or the search button submits; typing alone never
        // starts a search.
        mDatabind.searchEditText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchThemePoi(view.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Emptying the field brings back the history header and list, undoing what a successful
        // search hid.
        mDatabind.searchEditText.afterTextChange { text ->
            if (text.isEmpty()) {
                mDatabind.historyTitleLayout.visibility = View.VISIBLE
                searchAdapter.setList(HistorySearchUtils.getHistoryList().map { it.toPoiSearchData() })
            }
        }

        val padding = SizeUtils.dp2px(10f)
        mDatabind.searchRecyclerView.adapter = searchAdapter
        mDatabind.searchRecyclerView.addItemDecoration(
            CommonItemDecoration.createVertical(decorationView =
            object : CommonItemDecoration.DecorationView() {
                override fun getPaddingLeft(position: Int): Int {
                    return padding
                }

                override fun getPaddingRight(position: Int): Int {
                    return padding
                }

                override fun needDrawLine(position: Int): Boolean {
                    // No divider under the last row: with 5 items, positions 0 to 3 get a line and
                    // position 4 does not.
                    return position != (searchAdapter.itemCount - 1)
                }
            })
        )
        searchAdapter.setEmptyView()
        // The pick is saved to history before the address page opens, so a chosen search result
        // shows up in the history list later.
        searchAdapter.setOnItemClickListener { _, _, position ->
            val poiData = searchAdapter.getItem(position)
            val poiAddress = poiData.toPoiAddress()
            HistorySearchUtils.addNewHistory(poiAddress)
            StoreAddressInfoActivity.openActivity(poiAddress)
        }

        // 默认加载历史搜索
        searchAdapter.setList(HistorySearchUtils.getHistoryList().map { it.toPoiSearchData() })

        // 展示软键盘
        mDatabind.searchEditText.postDelayed({
            // Runs from the message queue 100 ms later, after initView has returned.
            KeyboardUtils.showSoftInput(mDatabind.searchEditText)
        }, 100)
    }

    override fun onResume() {
        super.onResume()
        // A banner is requested only while the container is gone. Its width is the screen width
        // minus 40dp and its height is half of that: a 1080px screen at density 3 gives 1080 − 120
        // = 960 by 480.
        if (mDatabind.adContainer.isGone) {
            val bannerWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
            val bannerHeight = bannerWidth / 2
            // 位置跟踪广告
            BannerAdUtil.showTrackingInfoBanner(this, bannerWidth, bannerHeight, mDatabind.adContainer,
                object: OnAdLoadListener {
                    override fun onLoad() {
                    }

                    override fun onFail(code: Int) {
                    }
                })
        }
    }


    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.search_textView -> {
                searchThemePoi(mDatabind.searchEditText.text.toString())
            }
            R.id.clear_textView -> {
                // Wipes the stored history and empties the list, whatever the list is showing at
                // the time.
                HistorySearchUtils.clear()
                searchAdapter.setList(null)
            }
        }
    }

    /**
     * 关键字搜索
     */
    private fun searchThemePoi(keyword: String) {
        // An empty keyword stops here with a prompt, so neither the location lookup nor the
        // request runs.
        if (keyword.isEmpty()) {
            ZZToast.showInfo("请输入搜索内容")
            return
        }
        UserBehaviorUtil.postToService("search_content", keyword)

        KeyboardUtils.hideSoftInput(mDatabind.searchEditText)
        getLocation {
            // Searches within a 10000 radius of the location with auto-extend on, asking for the
            // first page of 20 results and no sub-POIs.
            val nearby = SearchParam.Nearby(it, 10000)
            nearby.autoExtend(true)
            val param = SearchParam(keyword, nearby)
            param.pageSize(20)
            param.pageIndex(1)
            param.subPois(false)
            tencentSearch.search(param, object : HttpResponseListener<SearchResultObject> {
                override fun onSuccess(statusCode: Int, result: SearchResultObject?) {
                    // The history header is hidden only on success; on failure the list keeps
                    // whatever it showed before.
                    mDatabind.historyTitleLayout.visibility = View.GONE
                    searchAdapter.setList(result?.data)
                }

                override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                    LogUtils.e("code: $statusCode msg: $message")
                    ZZToast.showError("搜索失败")
                }
            })
        }
    }

    private fun getLocation(onLocation: (LatLng) -> Unit) {
        // The first call asks LocationUtil and caches the fix. Later calls reuse it, so the search
        // centre stays put while the screen is open.
        if (myLocation == null) {
            LocationUtil.getLocation(this, {
                myLocation = it
                onLocation.invoke(LatLng(it.latitude, it.longitude))
            }, true)
        } else {
            myLocation?.let {
                onLocation.invoke(LatLng(it.latitude, it.longitude))
            }
        }
    }
}
