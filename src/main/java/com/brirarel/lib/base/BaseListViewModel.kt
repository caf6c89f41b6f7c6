/*
 * Paging view model. refresh resets the page to 1 and asks for a loading indicator, while loadMore
 * advances the page first and asks for none. Subclasses fetch data in getDataList and publish
 * results through postValue, keyed by the current page.
 */
package com.brirarel.lib.base

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseListViewModel<T> : BaseViewModel() {

    val dataListResult = MutableLiveData<Map<Int, List<T>>>()
    private var page = 1

    fun refresh(params: Map<String, Any?>?) {
        page = 1
        getDataList(page, params, true)
    }

    fun loadMore(params: Map<String, Any?>?) = getDataList(++page, params, false)

    abstract fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean)

    /**
     * A null list is posted as an empty list under the current page, for example {2: []} after one
     * loadMore.
     */
    fun postValue(list: List<T>?) = dataListResult.postValue(mapOf(page to list.orEmpty()))
}
