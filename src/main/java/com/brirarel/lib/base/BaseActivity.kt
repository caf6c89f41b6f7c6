/*
 * Base activity that inflates a data-binding layout chosen from its binding type argument and
 * creates a view model from its view-model type argument. It also shows or hides a loading dialog
 * whenever the view model's loadingChange events fire. onCreate runs a fixed order: status-bar
 * setup in onBeforeInit, the content view, the optional top margin, the back handler, the view
 * model and its loading observers, and then the subclass's initView and createObserver.
 */
package com.brirarel.lib.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.brirarel.lib.R
import com.brirarel.lib.dialog.LoadingDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    private var fitStatusBar = true
    /**
     * Built on the first show or dismiss, so an activity that never loads anything creates no
     * dialog.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * By default this finds the layout from the binding type: layoutIdOf turns DB's class name
     * into an R.layout field name.
     */
    open val layoutId: Int
        get() = layoutIdOf(typeArgument<DB>(ViewDataBinding::class.java))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBeforeInit()
        mDatabind = DataBindingUtil.setContentView(this, layoutId)
        // fitStatusBar is read here, so a subclass must call onBeforeInit(false) before this line
        // for the root to skip the status-bar top margin.
        if (fitStatusBar) BarUtils.addMarginTopEqualStatusBarHeight(mDatabind.root)
        // The null check skips layouts that have no back_textView, so only layouts with that id
        // get the back handler.
        findViewById<View>(R.id.back_textView)?.setOnClickListener { onBackPressed() }
        // typeArgument walks up the superclasses and takes the first type argument assignable to
        // BaseViewModel, so VM must be a concrete class in a subclass's declaration.
        mViewModel = ViewModelProvider(this).get(typeArgument(BaseViewModel::class.java))
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * Subclasses override this to call onBeforeInit(false) when the root should not get the
     * status-bar margin.
     */
    open fun onBeforeInit() = onBeforeInit(true)

    open fun onBeforeInit(fitStatusBar: Boolean) {
        this.fitStatusBar = fitStatusBar
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    fun showLoading(text: String = "加载中...") = loadingDialog.show(text)

    fun dismissLoading() = loadingDialog.dismiss()
}
