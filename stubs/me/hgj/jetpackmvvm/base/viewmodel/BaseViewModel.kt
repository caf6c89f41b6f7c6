// Working replacement of JetpackMvvm's BaseViewModel: a ViewModel with loading-dialog show/dismiss signals.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Boolean>()
    }
}
