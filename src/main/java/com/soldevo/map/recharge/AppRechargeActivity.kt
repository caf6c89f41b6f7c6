/*
 * Runs a membership recharge screen: it lists prices from the view model, shows a looping benefit
 * banner kept in step with an indicator strip, scrolls recent buyers, and starts an order for the
 * chosen price. The price list observer picks the initial selection and decides whether a coupon
 * counts as claimed or whether the coupon dialog should be offered. The fields selectPrice,
 * hasReceive, the coupon and luck ids, their goods-id strings and alipayDiscount are shared by
 * showPrice, which rebuilds the pay button label, and by pay, which collects coupon ids for
 * createOrder. Back presses go through backOrStartHome, which may offer the coupon dialog or a
 * retention flow before leaving, and hasRemind records whether the dialog has already been
 * offered.
 */
package com.soldevo.map.recharge

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.entity.RechargePriceEntity
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.lib.widget.MarqueeAdapter
import com.soldevo.map.R
import com.soldevo.map.databinding.ActivityAppRechargeBinding
import com.soldevo.map.entity.RechargeUserEntity
import com.soldevo.map.home.HomeActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.utils.BannerUtils
import me.hgj.jetpackmvvm.util.ActivityExtras
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppRechargeActivity :
    CommonRechargeActivity<AppRechargeViewModel, ActivityAppRechargeBinding>() {

    /**
     * Indicator icons, paired with GUIDE_BANNER_RES_LIST by index: banner page i selects indicator
     * i, and tapping indicator i jumps the banner to page i.
     */
    private val GUIDE_AD_RES_LIST = listOf(
        R.mipmap.icon_vip_benefits_1,
        R.mipmap.icon_vip_benefits_2,
        R.mipmap.icon_vip_benefits_3,
        R.mipmap.icon_vip_benefits_4,
        R.mipmap.icon_vip_benefits_5,
        R.mipmap.icon_vip_benefits_6
    )
    private val GUIDE_BANNER_RES_LIST = listOf(
        R.mipmap.icon_recharge_banner_1,
        R.mipmap.icon_recharge_banner_2,
        R.mipmap.icon_recharge_banner_3,
        R.mipmap.icon_recharge_banner_4,
        R.mipmap.icon_recharge_banner_5,
        R.mipmap.icon_recharge_banner_6
    )

    /**
     * Set once the coupon counts as claimed, either through the dialog callback or a stored
     * receive time less than a day old; showPrice shows the coupon checkbox only when this is
     * true.
     */
    var hasReceive = false
    private var selectPrice: RechargePriceEntity? = null
    /**
     * setSelectPrice already calls showPrice, so a tap reprices the button twice with the same
     * result.
     */
    private val priceAdapter = VipPriceAdapter { adapter, item ->
        setSelectPrice(item)
        showPrice()
    }
    private val buyerInfoAdapter = BuyerInfoAdapter()
    /**
     * Tapping positions 0–1 scrolls the strip 200 dp left and positions 4–5 scroll it 200 dp
     * right, while 2–3 leave it in place; the banner then jumps to the same index without
     * animation.
     */
    private val indicatorAdapter = BannerIndicatorAdapter { adapter, item ->
        when (adapter.getItemPosition(item)) {
            0, 1 -> mDatabind.indicatorRecyclerView.smoothScrollBy(-SizeUtils.dp2px(200F), 0)
            4, 5 -> mDatabind.indicatorRecyclerView.smoothScrollBy(SizeUtils.dp2px(200F), 0)
        }
        mDatabind.rechargeBanner.setCurrentItem(adapter.getItemPosition(item), false)
    }
    private var couponId = 0
    /**
     * Comma-joined goods ids read as a plain string; showPrice and pay test it with a substring
     * contains on the price id.
     */
    private var couponGoodsIds = ""
    private var luckId = 0
    /**
     * Filled only when the retention flow in backOrStartHome is accepted, so the 10 off in
     * showPrice cannot apply before then.
     */
    private var luckGoodsIds = ""
    private var downTimeJob: Job? = null
    /**
     * When true, backOrStartHome leaves at once with a refresh; it is set when no luck config
     * exists or after the retention flow is accepted.
     */
    private var hasReceiveBack = false
    private var hasRemind = false
    /**
     * Adding 0.01 before truncating keeps a value stored as 4.9999 from becoming 4; a missing or
     * non-Double value gives 0.0 + 0.01, which truncates to 0.
     */
    private val alipayDiscount = ((UserInfoManager.getInitConfig("client.alipay.discount.price") as? Double ?: 0.0) + .01).toInt()
    /**
     * Lazy, so the pay button's window position is measured at first show, after layout, and the
     * dialog is placed at that y offset. Its callback marks the coupon claimed, fades the checked
     * checkbox in over 300 ms, reprices and starts the countdown.
     */
    private val couponDialog by lazy {
        val location = IntArray(2)
        mDatabind.payTextView.getLocationInWindow(location)
        RechargeCouponDialog(this, location[1]) {
            hasReceive = true
            mDatabind.useCouponCheckBox.visibility = View.VISIBLE
            mDatabind.useCouponCheckBox.isChecked = true
            AlphaAnimation(0f, 1f).let {
                it.duration = 300L
                mDatabind.useCouponCheckBox.startAnimation(it)
            }
            showPrice()
            startCouponDownTime()
        }
    }
    private val isFromGuide by ActivityExtras("isFromGuide", false)

    private fun setSelectPrice(item: RechargePriceEntity?) {
        selectPrice = item
        showPrice()
    }

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun createObserver() {
        mViewModel.priceListResult.observe(this) {
            // Uses the first item flagged checked, or the first item otherwise; for [a,
            // b(checked), c] the index is 1.
            var index = it.indexOfFirst { price -> price.checked }
            if (index == -1) {
                index = 0
            }
            setSelectPrice(it[index])
            priceAdapter.setList(it)
            priceAdapter.selectItem(index)
            if (couponId > 0) {
                // A coupon received within the last 24 hours counts as claimed:
                // the checkbox is shown checked and the countdown restarts from the stored receive
                // time.
                if (System.currentTimeMillis() - AppRechargeViewModel.getReceiveTime() < DateUtils.DAY_IN_MILLIS) {
                    mDatabind.useCouponCheckBox.visibility = View.VISIBLE
                    mDatabind.useCouponCheckBox.isChecked = true
                    hasReceive = true
                    startCouponDownTime()
                    showPrice()
                } else if (!hasReceive) {
                    ThreadUtils.runOnUiThreadDelayed({
                        if (!hasRemind) {
                            couponDialog.show()
                        }
                        hasRemind = true
                    }, 100)
                }
            }
        }
        mViewModel.buyerInfoResult.observe(this) {
            buyerInfoAdapter.setList(it)
            // The buyer list adapter is attached again on every emission, not only the first.
            mDatabind.buyerInfoRecyclerView.setAdapter(buyerInfoAdapter, SizeUtils.dp2px(46F))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showUserInfo()
        (UserInfoManager.getInitConfig("client.coupon.tips") as Map<String, Any>?)?.let {
            couponId = ((it["couponId"] as Double) + .01).toInt()
            couponGoodsIds = (it["goodsIds"] as String)
        }
        if ((UserInfoManager.getInitConfig("client.coupon.luck") as Map<String, Any>?) == null) {
            hasReceiveBack = true
        }
        // The subsidy label is shown only for a positive whole-number discount, e.g. 5 shows "¥
        // 5"; otherwise the view is removed.
        if (alipayDiscount > 0) {
            mDatabind.alipayDiscountTextView.text = "官方补贴 ¥ $alipayDiscount"
        } else {
            mDatabind.alipayDiscountTextView.visibility = View.GONE
        }
        mDatabind.rechargeBanner.setAutoPlay(true).startLoop()
        mDatabind.indicatorRecyclerView.adapter = indicatorAdapter
        indicatorAdapter.setList(GUIDE_AD_RES_LIST)
        // Selecting 0 matches the banner's first page before any page callback fires.
        indicatorAdapter.selectItem(0)
        initBanner()
        mDatabind.priceRecyclerView.adapter = priceAdapter
        mDatabind.useCouponCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            showPrice()
        }

        // Every order from this screen uses this pay type; nothing here changes it later.
        payType = "alipay"

        // Debounced so fast repeated taps start one order; with no selection it only shows a
        // toast.
        ClickUtils.applySingleDebouncing(mDatabind.payTextView) {
            if (selectPrice == null) {
                ZZToast.showInfo("请选择会员类型")
                return@applySingleDebouncing
            }
            pay()
        }
        // Results come back through the observers registered in createObserver.
        mViewModel.getNewestBuyerInfo()
        mViewModel.getPriceList()
        if (isFromGuide) {
            UserBehaviorUtil.postToService("guide_page_pay")
        }
    }

    private fun initBanner() {
        mDatabind.rechargeBanner.setAdapter(AdImageAdapter())
        mDatabind.rechargeBanner.create(GUIDE_BANNER_RES_LIST)
        mDatabind.rechargeBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The looping banner reports positions beyond the list, so getRealPosition folds
                // them back into 0–5 before selecting the indicator.
                indicatorAdapter.selectItem(
                    BannerUtils.getRealPosition(
                        position,
                        GUIDE_BANNER_RES_LIST.size
                    )
                )
            }
        })
        // A transparent highlight keeps the tapped agreement span from flashing a background
        // colour.
        mDatabind.vipAgreementTextView.highlightColor = Color.TRANSPARENT
        mDatabind.vipAgreementTextView.text =
            SpanUtils.with(mDatabind.vipAgreementTextView)
                .append("开通前请阅读")
                .append("《会员服务协议》")
                .setClickSpan(Color.parseColor("#FE9418"), false) {
                    AppWebActivity.openActivity(H5Url.get会员付费协议(), "《会员服务协议》")
                }
                .create()
    }

    // Remaining time of the 24-hour coupon window started at startTime, as HH:mm:ss
    private fun getLessTime(startTime: Long): String {
        // Seconds left are 86400 minus whole seconds elapsed; a receive time one hour ago gives
        // 82800, which formats as "23:00:00".
        val lessSecond =
            86400 - System.currentTimeMillis() / 1000 + startTime / 1000
        val hh = lessSecond / 3600
        val mm = lessSecond % 3600 / 60
        val ss = lessSecond % 60
        return String.format("%02d:%02d:%02d", hh, mm, ss)
    }

    private fun showPrice() {
        // Without a selection, or with a null price, the label is left unchanged.
        selectPrice?.let { priceItem ->
            mDatabind.useCouponCheckBox.visibility =
                if (hasReceive && couponGoodsIds.contains(priceItem.id)) View.VISIBLE else View.GONE
            priceItem.price?.let {
                // For a price of "98" with the coupon checked and visible, no luck match and
                // alipayDiscount 5: 98 − 70 − 5 = 23, and "%.0f" renders "23".
                var price = it.toDouble()
                if (mDatabind.useCouponCheckBox.isChecked && mDatabind.useCouponCheckBox.visibility == View.VISIBLE) {
                    price -= 70
                }
                if (luckGoodsIds.contains(selectPrice!!.id)) {
                    price -= 10
                }
                price -= alipayDiscount
                val priceString: String = String.format("%.0f", price)
                mDatabind.payTextView.text =
                    SpanUtils()
                        .append("¥")
                        .setFontSize(12, true)
                        .append(priceString)
                        .append(" 立即开通" + (selectPrice?.name ?: ""))
                        .create()
            }
        }
    }

    private fun startCouponDownTime() {
        // The receive time is read once, so the countdown keeps counting from that value for as
        // long as the job runs.
        val receiveTime = AppRechargeViewModel.getReceiveTime()
        // The exception handler swallows every failure inside the job, and each call launches a
        // new job and overwrites downTimeJob.
        downTimeJob = CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val color = ColorUtils.getColor(com.brirarel.lib.R.color.theme_color)
                // Runs on IO and posts each rebuild of the checkbox label to the UI thread,
                // refreshing the remaining time every 300 ms.
                while (true) {
                    delay(300)
                    runOnUiThread {
                        mDatabind.useCouponCheckBox.text =
                            SpanUtils()
                                .append("优惠提醒：你有")
                                .append("70元")
                                .setBold()
                                .setForegroundColor(color)
                                .append("优惠券，即将失效")
                                .appendSpace(SizeUtils.dp2px(2F))
                                .append(getLessTime(receiveTime))
                                .setBold()
                                .setForegroundColor(color)
                                .create()
                    }
                }
            }
        }
    }

    override fun backOrStartHome(needRefresh: Boolean) {
        // A refresh request or hasReceiveBack leaves immediately, always passing true to the base
        // class.
        if (needRefresh || hasReceiveBack) {
            super.backOrStartHome(true)
        } else if (!hasRemind && !hasReceive && couponId != 0) {
            hasRemind = true
            couponDialog.show()
        } else {
            // Retention flow: the first lambda leaves without refresh; the second gets a flag, and
            // when it is true loads the luck coupon so the next back exits directly. In both cases
            // it reprices and pays.
            RechargeBackUtil.want2Back(this, {
                super.backOrStartHome(false)
            }) {
                if (it) {
                    hasReceiveBack = true
                    (UserInfoManager.getInitConfig("client.coupon.luck") as Map<String, Any>?)?.let { resultMap ->
                        luckId = ((resultMap["couponId"] as Double) + .01).toInt()
                        luckGoodsIds = (resultMap["goodsIds"] as String)
                    }
                }
                showPrice()
                pay()
            }
        }
    }

    private fun pay() {
        if (isFromGuide) {
            UserBehaviorUtil.postToService("guide_page_order")
        }
        // Marks the dialog as offered so a later price emission or back press will not show it
        // during payment.
        hasRemind = true
        selectPrice?.let {
            // Ids are joined with commas, e.g. [12, 34] gives "12,34", and no coupons gives an
            // empty string; the undiscounted price is sent.
            val coupons = arrayListOf<Int>()
            if (mDatabind.useCouponCheckBox.visibility == View.VISIBLE && mDatabind.useCouponCheckBox.isChecked) {
                coupons.add(couponId)
            }
            if (luckGoodsIds.contains(it.id)) {
                coupons.add(luckId)
            }
            createOrder(it.id, payType, it.price, source, coupons.joinToString(","))
        }
    }

    override fun paySuccess() {
        super.paySuccess()
        if (isFromGuide) {
            UserBehaviorUtil.postToService("guide_page_success_pay")
        }
    }

    override fun onPayEnd(isSuccess: Boolean) {
        super.onPayEnd(isSuccess)
        // A failed payment clears hasRemind, so the next back press can offer the coupon dialog
        // again if it is still unclaimed.
        hasRemind = isSuccess
    }

    override fun onResume() {
        super.onResume()
        // The title bar is rebuilt only when UserInfoManager.isLoginBeforeRecharge is set.
        if (UserInfoManager.isLoginBeforeRecharge) {
            showUserInfo()
        }
    }

    private fun showUserInfo() {
        // From the guide, the back button is hidden and the function text becomes a white button
        // that calls goBack, so back handling still goes through backOrStartHome.
        if (isFromGuide) {
            mDatabind.titleLayout.backTextView.visibility = View.GONE
            mDatabind.titleLayout.functionTextView.apply {
                text = "跳过"
                setTextColor(Color.WHITE)
                setOnClickListener { goBack(it) }
            }
        } else {
            mDatabind.titleLayout.backTextView.visibility = View.VISIBLE
        }
    }

    override fun getHomeActivityClass(): Class<out Activity> = HomeActivity::class.java

    /**
     * Banner pages are drawable resource ids loaded directly into the image view.
     */
    inner class AdImageAdapter : BaseBannerAdapter<Int>() {

        override fun getLayoutId(viewType: Int): Int = R.layout.item_recharge_top_ad

        override fun bindData(
            holder: com.zhpan.bannerview.BaseViewHolder<Int>?,
            data: Int,
            position: Int,
            pageSize: Int
        ) {
            holder?.setImageResource(R.id.ad_imageView, data)
        }

    }

    inner class BannerIndicatorAdapter(onSelected: (BaseChoiceAdapter<Int>, Int) -> Unit) :
        BaseChoiceAdapter<Int>(
            layoutResId = R.layout.item_vip_benefits_indicator,
            onSelected = onSelected
        ) {

        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setImageResource(R.id.indicator_imageView, item)
            // Selection is decided per item value, which works because each resource id in the
            // list is distinct.
            holder.getView<View>(R.id.indicator_imageView).isSelected = isSelectItem(item)
        }

    }

    inner class BuyerInfoAdapter : MarqueeAdapter<RechargeUserEntity, BaseViewHolder>(
        R.layout.item_recharge_buyer_info
    ) {

        override fun convert(holder: BaseViewHolder, item: RechargeUserEntity) {
            ZZWebImage.display(holder.getView<ImageView>(R.id.avatar_imageView), item.avatar)
            holder.setText(R.id.name_textView, item.name)
            holder.setText(R.id.info_textView, item.info)
        }

    }

    /**
     * Selected cards get white name and price text and a lighter description; the rest use the
     * darker theme colours.
     */
    inner class VipPriceAdapter(onSelected: (BaseChoiceAdapter<RechargePriceEntity>, RechargePriceEntity) -> Unit) :
        BaseChoiceAdapter<RechargePriceEntity>(
            layoutResId = R.layout.item_recharge_goods,
            onSelected = onSelected
        ) {

        override fun convert(holder: BaseViewHolder, item: RechargePriceEntity) {
            holder.setText(R.id.name_textView, item.name)
            holder.setText(R.id.price_textView, "¥" + item.showPrice)
            holder.setText(R.id.describe_textView, item.description)
            holder.getView<ImageView>(R.id.discount_imageView).apply {
                // The discount badge is hidden when there is no tips URL, and the loaded drawable
                // is set by the listener when loading ends.
                setVisibility(if (item.tipsUrl.isNullOrEmpty()) View.GONE else View.VISIBLE)
                ZZWebImage.display(
                    this, item.tipsUrl,
                    object : ZZWebImage.ImageLoadingListener {
                        override fun end(drawable: Drawable) {
                            setImageDrawable(drawable)
                        }
                    })
            }
            val isSelect = isSelectItem(item)
            holder.getView<View>(R.id.price_layout).isSelected = isSelect
            holder.setTextColor(
                R.id.name_textView,
                if (isSelect) Color.WHITE else ColorUtils.getColor(com.brirarel.lib.R.color.black63)
            )
            holder.setTextColor(
                R.id.price_textView,
                if (isSelect) Color.WHITE else ColorUtils.getColor(com.brirarel.lib.R.color.black63)
            )
            holder.setTextColor(
                R.id.describe_textView,
                if (isSelect) ColorUtils.getColor(com.brirarel.lib.R.color.white_a60)
                else ColorUtils.getColor(com.brirarel.lib.R.color.black63_a60)
            )
        }

    }

}
