/*
 * Shows the user's saved places in a paged list, with keyword search, a select mode for bulk
 * deletion, and a footer button that adds a place through POI search. The view model's refresh and
 * loadMore both take the shared params map, and the search box keeps its keyword current. Results
 * come back through the dataListResult and addResult observers. The title's function button
 * toggles select mode, which swaps the footer for the bottom delete bar. StoreChangedEvent posts
 * on the event bus keep the list in step with collect or uncollect actions made elsewhere; the
 * subscription is registered in initView and removed in onDestroy.
 */
package com.soldevo.map.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ColorUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.util.unregisterEvent
import com.soldevo.map.R
import com.soldevo.map.databinding.ActivityUserStoreAddressBinding
import com.soldevo.map.databinding.FooterUserAddAddressBinding
import com.soldevo.map.theme.PoiSearchActivity
import org.greenrobot.eventbus.Subscribe

class StoreAddressActivity : BaseActivity<StoreViewModel, ActivityUserStoreAddressBinding>(),
    View.OnClickListener {

    private lateinit var footerView: View

    // Keeps the select-all listener quiet while the checkbox is updated from code
    private var ignoreChange = false
    /**
     * The adapter reports a Boolean that is mirrored onto the select-all checkbox; without the
     * guard, that mirror would fire the checkbox listener and clear or refill selectList.
     */
    private val storeAdapter = StoreAdapter {
        ignoreChange = true
        mDatabind.selectAllCheckBox.isChecked = it
        ignoreChange = false
    }

    /**
     * Query parameters shared by refresh and loadMore, so paging keeps the keyword of the last
     * search.
     */
    private val params = mutableMapOf<String, Any>()

    override fun createObserver() {
        // An entry keyed 1 replaces the whole list; any other key appends its items after those
        // already shown.
        mViewModel.dataListResult.observe(this) { map ->
            map.forEach { entry ->
                if (entry.key == 1) {
                    storeAdapter.setList(entry.value)
                } else {
                    storeAdapter.addData(entry.value)
                }
            }
        }

        mViewModel.addResult.observe(this) {
            // A newly created saved place is inserted at the top of the list.
            storeAdapter.addData(0, it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)

        mDatabind.titleLayout.apply {
            titleTextView.text = "收藏地点"

            functionTextView.setTextColor(ColorUtils.getColor(com.brirarel.lib.R.color.black66))
            functionTextView.setOnClickListener(this@StoreAddressActivity)
            functionTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.icon_delete_store_address,
                0,
                0,
                0
            )
        }

        mDatabind.listRecyclerView.adapter = storeAdapter

        val footerBinding = FooterUserAddAddressBinding.inflate(layoutInflater)
        footerBinding.addTextView.setOnClickListener(this)
        footerView = footerBinding.root

        storeAdapter.addFooterView(footerView)

        storeAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(params)
        }

        // Seeds the keyword so the first refresh below already sends the key.
        params["keyword"] = ""
        mDatabind.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only records the text; no request is sent until the search button or the
                // keyboard search action.
                params["keyword"] = s.toString()
            }
        })

        mDatabind.searchTextView.setOnClickListener(this)
        mDatabind.cancelTextView.setOnClickListener(this)

        mDatabind.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.refresh(params)
                true
            } else {
                false
            }
        }

        // A tap by the user selects every loaded row or none, and the full redraw lets each row
        // show its new check state.
        mDatabind.selectAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (ignoreChange) return@setOnCheckedChangeListener

            storeAdapter.selectList.clear()
            if (isChecked) {
                storeAdapter.selectList.addAll(storeAdapter.data)
            }
            storeAdapter.notifyDataSetChanged()
        }

        mViewModel.refresh(params)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.brirarel.lib.R.id.function_textView -> {
                storeAdapter.isSelectMode = !storeAdapter.isSelectMode
                storeAdapter.setEmptyView()

                mDatabind.bottomLayout.visibility =
                    if (storeAdapter.isSelectMode) View.VISIBLE else View.GONE

                val functionTextView = mDatabind.titleLayout.functionTextView

                if (storeAdapter.isSelectMode) {
                    functionTextView.text = "取消"
                    functionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    functionTextView.text = ""
                    functionTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_delete_store_address,
                        0,
                        0,
                        0
                    )
                }

                if (storeAdapter.isSelectMode) {
                    storeAdapter.removeAllFooterView()
                } else {
                    // The parent check stops the footer being added twice if it is still attached.
                    if (footerView.parent == null) {
                        storeAdapter.addFooterView(footerView)
                    }
                }

                // Resets the checkbox on each mode change without running its listener, so
                // selectList is not touched here.
                ignoreChange = true
                mDatabind.selectAllCheckBox.isChecked = false
                ignoreChange = false
            }

            R.id.search_textView -> {
                mViewModel.refresh(params)
            }

            R.id.cancel_textView -> {
                ZZDialogUtil.showMessageDialog(
                    this,
                    "删除收藏地点",
                    "确定删除吗，删除后将不可恢复",
                    "确定",
                    {
                        val selectList = storeAdapter.selectList
                        // Builds a comma-joined id string, e.g. ids 3 and 7 give "3,7".
                        val ids = selectList.joinToString(",") { it.id.toString() }
                        mViewModel.cancelStore(ids)

                        // Rows are removed locally as soon as the request is made, and the click
                        // below leaves select mode, restoring the footer and the title icon.
                        storeAdapter.data.removeAll(selectList)
                        storeAdapter.notifyDataSetChanged()

                        mDatabind.titleLayout.functionTextView.performClick()
                    },
                    "取消"
                )
            }

            R.id.add_textView -> {
                // The place picked in POI search is created and stored; it reaches the list
                // through addResult.
                PoiSearchActivity.openActivity(this) {
                    mViewModel.createAndStore(it)
                }
            }
        }
    }

    @Subscribe
    fun onChanged(event: StoreChangedEvent) {
        // Uncollect removes the first row with a matching poiId; collect inserts at the top only
        // when the event carries an address.
        if (!event.isCollect) {
            storeAdapter.data.firstOrNull { it.poiId == event.poiId }
                ?.let {
                    storeAdapter.remove(it)
                }
        } else {
            event.poiAddress?.let {
                storeAdapter.addData(0, it)
            }
        }
    }
}
