/*
 * Loads the panda POI list through the network service and publishes it as LiveData; getPandaList
 * starts each load.
 */
package com.soldevo.map.theme

import androidx.lifecycle.MutableLiveData
import com.soldevo.map.entity.PandaPoiEntity
import com.soldevo.map.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ThemeViewModel : BaseViewModel() {
    val pandaListResult = MutableLiveData<List<PandaPoiEntity>>()

    fun getPandaList() {
        request({
            AppNetworkApi.service.getPandaPoiList()
        }, {
            // postValue lets the result be delivered from a background thread.
            pandaListResult.postValue(it)
        })
    }
}
