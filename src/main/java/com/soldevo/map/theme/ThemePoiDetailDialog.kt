/*
 * Shows a bottom dialog with a place's details: its name, score, label with a visit hint, address,
 * and a store icon. show() saves the target coordinates and hint, then fills the view straight
 * away from the entity it was given. It then fetches a fuller record from the server, which
 * becomes addressInfo and redraws the view. The store, share and navigate clicks do nothing until
 * that record arrives. A successful store or unstore updates the record's flags locally, so the
 * next click toggles the other way.
 */
package com.soldevo.map.theme

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.brirarel.lib.R
import com.brirarel.lib.dialog.ZZBottomDialog
import com.brirarel.lib.util.NavigationUtil
import com.brirarel.lib.util.WechatShareUtil
import com.brirarel.lib.util.ZZToast
import com.soldevo.map.databinding.DialogThemePoiDetailBinding
import com.soldevo.map.entity.PoiAddressEntity
import com.soldevo.map.net.AppNetworkApi
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When showLine is false the line button is hidden. When it is clicked, onLine receives the
 * coordinates saved by the latest show().
 */
class ThemePoiDetailDialog(context: Context, private val onLine: (latLng: LatLng) -> Unit, private val showLine: Boolean = true) :
    ZZBottomDialog(context, R.style.Translucent_HALF),
    View.OnClickListener {

    private lateinit var mDatabind: DialogThemePoiDetailBinding
    /**
     * Set only by show(), so show() must run before the line button is clicked.
     */
    private lateinit var targetLatLng: LatLng
    private var addressInfo: PoiAddressEntity? = null
    private var detailJob: Job? = null
    /**
     * The hint text from the latest show(). getDetail reuses it when it redraws, so the fetched
     * record keeps the same hint.
     */
    private lateinit var time2go: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogThemePoiDetailBinding.inflate(layoutInflater)
        setView(mDatabind.root)

        mDatabind.lineTextView.visibility = if (showLine) View.VISIBLE else View.GONE
        mDatabind.storeTextView.setOnClickListener(this)
        mDatabind.shareTextView.setOnClickListener(this)
        mDatabind.navigateTextView.setOnClickListener(this)
        mDatabind.lineTextView.setOnClickListener(this)
    }

    private fun getDetail(poiAddress: PoiAddressEntity) {
        // The empty handler swallows request errors. On failure addressInfo stays null and the
        // buttons keep doing nothing.
        // A request still running for the previous POI is cancelled, so its answer is not shown.
        detailJob?.cancel()
        // The coroutine runs on Main so updateView can touch views, and only the request itself
        // moves to IO.
        detailJob = CoroutineScope(CoroutineExceptionHandler{_, _ ->}).launch(Dispatchers.Main) {
            val params = mapOf(
                "poiId" to poiAddress.poiId,
                "name" to poiAddress.name,
                "lat" to poiAddress.lat,
                "lng" to poiAddress.lng,
                "address" to poiAddress.address,
                "label" to (poiAddress.label ?: "")
            )
            val response = withContext(Dispatchers.IO) {
                AppNetworkApi.service.createOrGetDetail(params)
            }
            if (response.isSucces) {
                addressInfo = response.data
                updateView(response.data, time2go)
            }
        }
    }

    private fun storePoi(isCollect: Boolean) {
        CoroutineScope(CoroutineExceptionHandler{_, _ ->}).launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) {
                // Unstoring sends the stored entry's collectId under "ids". Storing sends the
                // record's own id.
                if (!isCollect) {
                    AppNetworkApi.service.cancelStorePoi(
                        mapOf(
                            "ids" to addressInfo!!.collectId.toString()
                        )
                    )
                } else {
                    AppNetworkApi.service.storePoi(
                        mapOf("id" to addressInfo!!.id)
                    )
                }
            }
            if (response.isSucces) {
                ZZToast.showOk(if (isCollect) "收藏成功" else "取消收藏")
                addressInfo!!.isCollect = if (isCollect) 1 else 0
                // The returned id is kept so that a later unstore can send it as collectId.
                if (isCollect) addressInfo!!.collectId = response.data as Long
                val icon = if (isCollect) com.soldevo.map.R.mipmap.icon_theme_poi_stored else com.soldevo.map.R.mipmap.icon_theme_poi_store_normal
                mDatabind.storeTextView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
            }
        }
    }

    /**
     * The nearest marker is always hidden. The label text is followed by a 10dp space and then the
     * hint, and the black69 colour is applied to that last appended hint. The store icon shows as
     * stored only when isCollect is 1.
     */
    internal fun updateView(poiAddress: PoiAddressEntity, time2go: String) {
        mDatabind.nameTextView.text = poiAddress.name
        mDatabind.scoreTextView.text = "${poiAddress.score}分"
        mDatabind.nearestTextView.visibility = View.GONE
        mDatabind.labelTextView.text = SpanUtils()
            .append(poiAddress.label ?: "")
            .appendSpace(SizeUtils.dp2px(10f))
            .append(time2go)
            .setForegroundColor(ColorUtils.getColor(R.color.black69))
            .create()
        mDatabind.addressTextView.text = poiAddress.address
        val storeIcon = if (poiAddress.isCollect == 1) com.soldevo.map.R.mipmap.icon_theme_poi_stored else com.soldevo.map.R.mipmap.icon_theme_poi_store_normal
        mDatabind.storeTextView.setCompoundDrawablesWithIntrinsicBounds(0, storeIcon, 0, 0)
    }

    /**
     * By default the hint is a random minute count from 1 to 29, for example 7 gives "7分钟前有人想去".
     */
    fun show(poiAddress: PoiAddressEntity, time2go: String = "${Random.nextInt(1, 30)}分钟前有人想去") {
        // super.show() runs first, since on the first call it creates the dialog and its binding
        // before the view is filled.
        super.show()
        // Clearing the previous record makes the buttons ignore clicks until this place's record
        // arrives.
        addressInfo = null
        this.time2go = time2go
        targetLatLng = poiAddress.latLng
        if (::mDatabind.isInitialized) {
            updateView(poiAddress, time2go)
        }
        getDetail(poiAddress)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.soldevo.map.R.id.store_textView -> {
                addressInfo?.let {
                    // Any isCollect value other than 1 counts as not stored, so the click sends a
                    // store request.
                    storePoi(it.isCollect != 1)
                }
            }
            com.soldevo.map.R.id.share_textView -> {
                addressInfo?.let {
                    // Sharing converts the coordinates to Double, while navigation gets them
                    // unconverted.
                    WechatShareUtil.shareLocation(context, it.name, it.address, it.lat.toDouble(), it.lng.toDouble())
                }
            }
            com.soldevo.map.R.id.navigate_textView -> {
                addressInfo?.let {
                    NavigationUtil.showNavigationDialog(context, it.name, it.lat, it.lng)
                }
            }
            com.soldevo.map.R.id.line_textView -> {
                onLine(targetLatLng)
            }
            else -> {}
        }
    }

}
