/*
 * Lets the user pick a city from a two-pane list and returns its id to the caller. The left pane
 * lists provinces and the right pane lists each province with a grid of its cities. Both adapters
 * are given the same province list, so a row index means the same province in either pane. Tapping
 * a province scrolls the right pane to it, and scrolling the right pane moves the selection on the
 * left. A search rebuilds both lists from ChinaRegionUtil, and tapping a city returns its id under
 * "cityId" and finishes the screen.
 */
package com.soldevo.map.theme

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.entity.ProvinceEntity
import com.brirarel.lib.util.ChinaRegionUtil
import com.soldevo.map.R
import com.soldevo.map.databinding.ActivityCityChooseBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityMessenger

class CityChooseActivity : BaseActivity<BaseViewModel, ActivityCityChooseBinding>() {


    companion object{
        /**
         * Starts this screen for a result, and the callback runs only when the returned Intent
         * carries a "cityId" string; a null result or one without that extra calls nothing.
         */
        fun openActivity(activity: AppCompatActivity, onCityResult: (String) -> Unit) {
            ActivityMessenger.startActivityForResult<CityChooseActivity>(activity) { result ->
                result?.getStringExtra("cityId")?.also {
                    onCityResult(it)
                }
            }
        }
    }

    private val provinceAdapter = ProvinceAdapter()
    private val cityAdapter = CityAdapter()

    private lateinit var provinceLayoutManager: LinearLayoutManager
    private lateinit var cityLayoutManager: LinearLayoutManager


    // Keeps provinces whose own name or any of whose cities' names contain the text
    private fun filterCity(text: String) {
        val list = ChinaRegionUtil.getProvinceList().filter {
            it.name.contains(text) || ChinaRegionUtil.getCityByProvince(it.id).any { c ->
                c.name.contains(text)
            }
        }
        provinceAdapter.setList(list)

        // The keyword is set before setList so that the rows bound from the new list filter their
        // city grids by the new text. For example, searching a city name keeps only provinces that
        // have such a city and shows only the matching cities. A province whose own name matches
        // keeps its whole grid.
        cityAdapter.keyword = text
        cityAdapter.setList(list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.provinceRecyclerView.adapter = provinceAdapter
        mDatabind.cityRecyclerView.adapter = cityAdapter

        val list = ChinaRegionUtil.getProvinceList()
        provinceAdapter.setList(list)
        cityAdapter.setList(list)

        provinceAdapter.selectItem(0)
        // Because both panes hold the same list, the tapped province's index on the left is its
        // row on the right. cityLayoutManager is read only when a province is tapped, which comes
        // after it is assigned below.
        provinceAdapter.onSelected = { _, item ->
            val index = provinceAdapter.data.indexOf(item)
            cityLayoutManager.scrollToPositionWithOffset(index, 0)
        }

        provinceLayoutManager = mDatabind.provinceRecyclerView.layoutManager as LinearLayoutManager
        cityLayoutManager = mDatabind.cityRecyclerView.layoutManager as LinearLayoutManager

        // Keeps the province list in step with the first visible province in the city list
        mDatabind.cityRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts at 0 to match the province selected above, so scroll events while the top row
            // stays at 0 change nothing.
            private var lastVisiblePosition = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisiblePosition = cityLayoutManager.findFirstVisibleItemPosition()
                // Acts only when the top row changes, not on every scrolled pixel, and not on an empty list.
                if (firstVisiblePosition != lastVisiblePosition && firstVisiblePosition != RecyclerView.NO_POSITION) {
                    lastVisiblePosition = firstVisiblePosition
                    provinceLayoutManager.scrollToPositionWithOffset(firstVisiblePosition, 0)
                    provinceAdapter.selectItem(firstVisiblePosition)
                }
            }
        })

        mDatabind.searchTextView.setOnClickListener {
            filterCity(mDatabind.searchEditText.text.toString())
        }

        // Returns true only for the keyboard's search action, which consumes it; other actions
        // return false and keep their default handling.
        mDatabind.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterCity(v.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private inner class CityAdapter(var keyword: String = "") :
        BaseQuickAdapter<ProvinceEntity, BaseViewHolder>(
            R.layout.item_theme_poi_filter_city,
            null,
        ) {

        override fun convert(holder: BaseViewHolder, item: ProvinceEntity) {

            // Keeps every city when the province name contains the keyword; otherwise it keeps
            // only the cities whose names contain it.
            val list = ChinaRegionUtil.getCityByProvince(item.id).filter {
                item.name.contains(keyword) || it.name.contains(keyword)
            }

            holder.setGone(R.id.province_textView, ChinaRegionUtil.直辖市.contains(item.name))
            holder.setText(R.id.province_textView, item.name)

            holder.getView<RecyclerView>(R.id.city_recyclerView).apply {

                // A new three-column grid adapter is attached on each bind and then filled with
                // the filtered cities in the let block below.
                val cityCityAdapter = CityCityAdapter()

                layoutManager = GridLayoutManager(context, 3)
                adapter = cityCityAdapter

                cityCityAdapter.setOnItemClickListener { adapter, view, position ->
                    val city = cityCityAdapter.getItem(position)

                    val intent = Intent()
                    intent.putExtra("cityId", city.id)
                    // The id goes back as the "cityId" extra that openActivity reads.
                    setResult(RESULT_OK, intent)
                    finish()
                }

            }.let {
                it.adapter?.also { adapter ->
                    if(adapter is CityCityAdapter){
                        adapter.setList(list)
                    }
                }
            }
        }
    }

}
