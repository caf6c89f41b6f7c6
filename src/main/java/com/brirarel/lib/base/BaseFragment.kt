/*
 * Base fragment that inflates its data-binding layout in onCreateView. Once the view exists, it
 * creates the view model from its type argument, ties loading-dialog events to the view's
 * lifecycle, and then calls initView and createObserver. onViewPagerLazyLoad fires at most once
 * per instance: the first time the fragment is both resumed and not hidden, checked on each resume
 * and each hide or show change.
 */
package com.brirarel.lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brirarel.lib.dialog.LoadingDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    private var lazyLoaded = false
    /**
     * Built on the first show or dismiss event, which only arrives while a view exists, because
     * requireContext throws when the fragment is detached.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    open val layoutId: Int
        get() = layoutIdOf(typeArgument<DB>(ViewDataBinding::class.java))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArgument(BaseViewModel::class.java))
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so a
        // recreated view does not pile up old observers.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { loadingDialog.show(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { loadingDialog.dismiss() }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lazyLoad()
    }

    private fun lazyLoad() {
        // onHiddenChanged can fire while paused, and onResume can fire while hidden, so both
        // conditions are checked on each call.
        if (lazyLoaded || isHidden || !isResumed) return
        // The flag is set before the callback and is never reset, so later resumes or show changes
        // skip the load.
        lazyLoaded = true
        onViewPagerLazyLoad()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun onViewPagerLazyLoad() {}
}
