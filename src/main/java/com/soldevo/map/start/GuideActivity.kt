/*
 * Runs a three-page onboarding pager that the user advances only with the next button. Each click
 * logs an event for the current page, then either moves one page on or, from the last page, ends
 * the guide. Pressing back also ends the guide. Ending it goes through startFromGuide, which opens
 * either the recharge screen or HomeActivity. The adapter receives only the media paths, and the
 * page-change callback fills the indicator, title and description from guideList by the page's
 * index.
 */
package com.soldevo.map.start

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.StatEvent
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.UserInfoManager
import com.soldevo.map.R
import com.soldevo.map.databinding.ActivityGuideBinding
import com.soldevo.map.home.HomeActivity
import com.soldevo.map.recharge.AppRechargeActivity
import com.zhpan.bannerview.utils.BannerUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GuideActivity : BaseActivity<BaseViewModel, ActivityGuideBinding>() {

    /**
     * Entry order matters: the click handler maps indices 0, 1 and 2 to its event names by
     * position. Paths ending in "pag" are asset names; the middle path is an android.resource URI
     * that the adapter plays as video.
     */
    private val guideList = listOf(
        GuideBannerData(
            "风水罗盘.pag",
            "风水罗盘",
            "多类罗盘，智能解读，轻松测方\n位、辨风水"
        ),
        GuideBannerData(
            "android.resource://" + AppUtils.getAppPackageName() + "/" + R.raw.banner_satellite_map,
            "高清卫星地图",
            "高清卫星地图精准呈现每一处山川\n地貌、街道楼房"
        ),
        GuideBannerData(
            "钓点数据.pag",
            "钓点数据",
            "详细钓点数据轻松获取，野钓、\n塘钓、江河、湖库一网打尽"
        )
    )

    val adapter = GuideBannerAdapter()

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.nextTextView.setOnClickListener {
            // The index is read before currentItem changes, so the logged event is for the page
            // being left.
            val index = mDatabind.startBanner.currentItem
            when (index) {
                0 -> "guide_page_view_fs"
                1 -> "guide_page_view_dt"
                2 -> "guide_page_view_dd"
                else -> null
            }?.let {
                UserBehaviorUtil.postToService(it)
            }
            // With three entries, a click on index 2 (2 >= 2) ends the guide, while a click on
            // index 0 moves to page 1.
            if (index >= guideList.size - 1) {
                startFromGuide()
            } else {
                mDatabind.startBanner.currentItem = index + 1
            }
        }

        // Back does not step to the previous page; it ends the guide just as the last page's
        // button does.
        onBackPressedDispatcher.addCallback(this) { startFromGuide() }

        with(mDatabind.startBanner) {
            adapter = this@GuideActivity.adapter
            // Swipes are off, so page changes come from the next button or from code.
            isUserInputEnabled = false
            // Titles and descriptions stay in guideList and are looked up by page index in
            // onPageSelected.
            this@GuideActivity.adapter.setList(mutableListOf<String>().apply {
                guideList.forEach { add(it.path) }
            })
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // getRealPosition folds the pager position into guideList's index range before
                    // the indicator and the lists use it.
                    val pos = BannerUtils.getRealPosition(position, guideList.size)
                    mDatabind.guideIndicator.onPageScrolled(
                        pos,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    val pos = BannerUtils.getRealPosition(position, guideList.size)
                    mDatabind.titleTextView.text = guideList[pos].title
                    mDatabind.describeTextView.text = guideList[pos].describe
                }
            })
        }
        // The indicator is sized from the same list, so its dot count matches the pages.
        mDatabind.guideIndicator.setUp(guideList.size)
    }

    override fun onResume() {
        super.onResume()
        // Rebinding reruns convert, which restarts the PAG or video playback after the activity
        // returns.
        adapter.notifyDataSetChanged()
    }

    private fun startFromGuide() {
        UserBehaviorUtil.postToService(StatEvent.立即体验)
        SplashViewModel.saveHasGuide()
        // Every other activity is finished before the next screen starts, and this one finishes
        // last.
        ActivityUtils.finishAllActivitiesExceptNewest()
        // The branch depends on isOpenGuidePay; AppRechargeActivity is opened with isFromGuide set
        // to true.
        if (UserInfoManager.isOpenGuidePay()) {
            CommonRechargeActivity.openActivity(
                "bootpage",
                AppRechargeActivity::class.java,
                bundleOf("isFromGuide" to true)
            )
        } else {
            ActivityUtils.startActivity(HomeActivity::class.java)
        }
        finish()
    }
}
