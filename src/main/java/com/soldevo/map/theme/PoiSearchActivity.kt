/*
 * Lets the user search for points of interest near their position and hands the chosen one back to
 * the caller. openActivity starts the screen through a headless GhostFragment and passes the theme
 * as the "searchTheme" extra. initView reads that theme back, connects the keyboard search action
 * and the search button to searchThemePoi, and sets up the result list. searchThemePoi gets the
 * position through getLocation, which caches the first fix in myLocation, and then runs a Tencent
 * nearby search. Tapping a result stores it in history, sets it as the "address" result and
 * finishes, and the fragment's callback then passes it to onAddressResult.
 */
package com.soldevo.map.theme

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.widget.CommonItemDecoration
import com.soldevo.map.databinding.ActivityPoiSearchBinding
import com.soldevo.map.entity.PoiAddressEntity
import com.soldevo.map.entity.toPoiAddress
import com.soldevo.map.home.PoiSearchAdapter
import com.soldevo.map.service.LocationUtil
import com.soldevo.map.util.HistorySearchUtils
import com.soldevo.map.util.MapViewUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.GhostFragment
import me.hgj.jetpackmvvm.util.putExtras

class PoiSearchActivity : BaseActivity<BaseViewModel, ActivityPoiSearchBinding>() {

    companion object {

        fun openActivity(activity: AppCompatActivity, theme: PoiTheme = PoiTheme.GENERAL, onAddressResult: (PoiAddressEntity) -> Unit) {
            val intent = Intent(activity, PoiSearchActivity::class.java).putExtras("searchTheme" to theme)
            val fm = activity.supportFragmentManager
            // A headless fragment starts the activity and receives its result
            val fragment = GhostFragment()
            // The shared counter goes up on every launch, so each GhostFragment gets a request
            // code that differs from all earlier ones.
            ActivityMessenger.sRequestCode += 1
            fragment.init(ActivityMessenger.sRequestCode, intent) { result ->
                val address = result?.getSerializableExtra("address") as? PoiAddressEntity
                if (address != null) {
                    onAddressResult(address)
                }
                // The fragment is removed whether or not an address came back, so no launch leaves
                // a fragment behind.
                fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            fm.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
        }

    }

    val searchAdapter = PoiSearchAdapter()
    /**
     * Set in initView, and read only by searches that the listeners registered there start.
     */
    lateinit var poiTheme: PoiTheme
    /**
     * Holds the first fix for the rest of the activity's life, so later searches reuse it instead
     * of locating again.
     */
    private var myLocation: TencentLocation? = null
    private val tencentSearch by lazy {
        TencentSearch(this, MapViewUtils.APP_KEY, "YOUR_SECRET_KEY")
    }

    override fun initView(savedInstanceState: Bundle?) {
        UserBehaviorUtil.postToService("search_action")
        // This is an unchecked cast, so starting the activity without the extra throws here;
        // openActivity always supplies it.
        poiTheme = intent.getSerializableExtra("searchTheme") as PoiTheme
        // Returning true consumes the IME search action, and any other action falls through to the
        // default handling.
        mDatabind.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchThemePoi(v.text.toString())
                true
            } else {
                false
            }
        }
        mDatabind.searchTextView.setOnClickListener {
            searchThemePoi(mDatabind.searchEditText.text.toString())
        }
        mDatabind.searchRecycler.adapter = searchAdapter
        searchAdapter.setEmptyView()
        mDatabind.searchRecycler.addItemDecoration(CommonItemDecoration.createVertical(decorationView = object : CommonItemDecoration.DecorationView() {

            val padding = SizeUtils.dp2px(10f)

            override fun getPaddingLeft(position: Int): Int {
                return padding
            }

            override fun getPaddingRight(position: Int): Int {
                return padding
            }

        }))
        // Each tap saves the address to search history before it becomes the activity result.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val searchResult = searchAdapter.getItem(position)
            val address = searchResult.toPoiAddress()
            HistorySearchUtils.addNewHistory(address)
            Intent().apply {
                putExtra("address", address)
                setResult(RESULT_OK, this)
            }
            finish()
        }
        mDatabind.searchEditText.postDelayed({
            KeyboardUtils.showSoftInput(mDatabind.searchEditText)
        }, 100L)
    }

    private fun searchThemePoi(keyword: String) {
        // An empty keyword only shows a toast and is neither logged nor searched. A keyword of
        // spaces alone is not empty, so it still goes to the search.
        if (keyword.isEmpty()) {
            ZZToast.showInfo("请输入搜索内容")
            return
        }
        UserBehaviorUtil.postToService("search_content", keyword)
        getLocation { latLng ->
            val searchParam = SearchParam.Nearby(latLng, 10000).apply {
                autoExtend(true)
            }.let { SearchParam(keyword, it) }.apply {
                // Only the first page of 20 results is ever requested; no further pages are
                // loaded.
                pageSize(20)
                pageIndex(1)
                // Any theme other than GENERAL filters by its category as a string; for example,
                // 钓鱼 sends "161912".
                if (poiTheme != PoiTheme.GENERAL) {
                    filter(arrayOf("${poiTheme.category}"))
                }
                subPois(false)
            }
            tencentSearch.search(searchParam, object : HttpResponseListener<SearchResultObject> {
                override fun onSuccess(statusCode: Int, result: SearchResultObject?) {
                    // Each successful search replaces the whole list rather than adding to it.
                    searchAdapter.setList(result?.data)
                }

                override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                    // A failure is only logged, so the list keeps whatever an earlier search
                    // showed.
                    LogUtils.e("code: $statusCode msg: $message")
                }

            })

        }
    }

    /**
     * The first call waits for LocationUtil and caches the fix, and later calls answer at once
     * from the cache.
     */
    private fun getLocation(onLocation: (LatLng) -> Unit) {
        if (myLocation == null) {
            LocationUtil.getLocation(this, {
                myLocation = it
                onLocation(LatLng(it.latitude, it.longitude))
            }, true)
        } else {
            onLocation(LatLng(myLocation!!.latitude, myLocation!!.longitude))
        }
    }


}
