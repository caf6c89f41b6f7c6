/*
 * Bottom sheet for choosing the map style (basic, satellite or 3D city) and toggling map overlay
 * settings. The dialog loads its starting state from MapSettingUtils and reports every user choice
 * through onOptionChanged as a key and a boolean. Style taps also post a MapTypeChangedEvent.
 * Settings switches also send a usage event, and the position-error switch is limited to VIP
 * users. The settings section is shown only when mapType is "map_type_tool".
 */
package com.soldevo.map.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.brirarel.lib.R
import com.brirarel.lib.dialog.ZZBottomDialog
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.widget.SwitchButton
import com.soldevo.map.databinding.DialogToolMapStyleBinding
import com.soldevo.map.recharge.AppRechargeActivity
import com.soldevo.map.util.MapSettingUtils

/**
 * mapType is passed to MapSettingUtils.getMapType to pick the saved style and also decides whether
 * the settings section is shown. Style choices always reach onOptionChanged with true. Switches
 * pass their new checked state.
 */
class ToolMapStyleDialog(context: Context, private val mapType: String, private val onOptionChanged: (String, Boolean) -> Unit) : ZZBottomDialog(context, R.style.Translucent_NoTitle_Dialog), View.OnClickListener, SwitchButton.OnCheckedChangeListener {

    private lateinit var mDatabind: DialogToolMapStyleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogToolMapStyleBinding.inflate(layoutInflater)
        // initView needs the inflated binding, so it must run after this line.
        setView(mDatabind.root)
        initView()
    }

    private fun initView() {
        mDatabind.roadState.setChecked(MapSettingUtils.getState("road_net"))
        mDatabind.trafficState.setChecked(MapSettingUtils.getState("realtime_traffic"))
        mDatabind.accidentState.setChecked(MapSettingUtils.getState("traffic_accident"))
        mDatabind.errorState.setChecked(MapSettingUtils.getState("position_error"))
        mDatabind.rotationState.setChecked(MapSettingUtils.getState("rotate"))
        mDatabind.crossState.setChecked(MapSettingUtils.getState("center_cross"))

        mDatabind.basicLayout.setOnClickListener(this)
        mDatabind.satelliteLayout.setOnClickListener(this)
        mDatabind.city3dLayout.setOnClickListener(this)
        mDatabind.closeImageView.setOnClickListener(this)

        mDatabind.settingLayout.visibility = if (mapType == "map_type_tool") View.VISIBLE else View.GONE

        // If getMapType returns any other string, no style is highlighted and no usage event is
        // sent on open.
        when (MapSettingUtils.getMapType(mapType)) {
            "type_basic" -> {
                selectStyle(mDatabind.basicLayout, true)
                UserBehaviorUtil.postToService("map_switch_bz")
            }

            "type_3d_city" -> {
                selectStyle(mDatabind.city3dLayout, true)
                UserBehaviorUtil.postToService("map_switch_3d")
            }

            "type_satellite" -> {
                selectStyle(mDatabind.satelliteLayout, true)
                UserBehaviorUtil.postToService("map_switch_wx")
            }
        }

        mDatabind.roadState.setOnCheckedChangeListener(this)
        mDatabind.trafficState.setOnCheckedChangeListener(this)
        mDatabind.accidentState.setOnCheckedChangeListener(this)
        mDatabind.errorState.setOnCheckedChangeListener(this)
        mDatabind.rotationState.setOnCheckedChangeListener(this)
        mDatabind.crossState.setOnCheckedChangeListener(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start rather than once in onCreate, so the VIP badge follows the
        // user's current VIP status each time the dialog is shown.
        mDatabind.vipImageView.visibility = if (UserInfoManager.isVip()) View.GONE else View.VISIBLE
    }

    private fun selectStyle(parent: ViewGroup, isSelect: Boolean) {
        // Only direct children are marked. Their selected drawable state is what shows the
        // highlighted style.
        parent.children.forEach {
            it.isSelected = isSelect
        }
    }

    override fun onClick(v: View?) {
        // Each style layout is selected only if it is the tapped view. For example, tapping
        // satellite_layout selects satellite and clears basic and 3D. Close leaves the highlight
        // as it is. A null view clears all three and then matches no branch below.
        if (v?.id != com.soldevo.map.R.id.close_imageView) {
            selectStyle(mDatabind.basicLayout, v == mDatabind.basicLayout)
            selectStyle(mDatabind.satelliteLayout, v == mDatabind.satelliteLayout)
            selectStyle(mDatabind.city3dLayout, v == mDatabind.city3dLayout)
        }
        when (v?.id) {
            com.soldevo.map.R.id.satellite_layout -> {
                onOptionChanged("type_satellite", true)
                postEvent(MapTypeChangedEvent())
            }

            com.soldevo.map.R.id.city_3d_layout -> {
                onOptionChanged("type_3d_city", true)
                postEvent(MapTypeChangedEvent())
            }

            com.soldevo.map.R.id.basic_layout -> {
                onOptionChanged("type_basic", true)
                postEvent(MapTypeChangedEvent())
            }

            com.soldevo.map.R.id.close_imageView -> {
                dismiss()
            }
        }
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        when (view?.id) {
            com.soldevo.map.R.id.road_state -> {
                onOptionChanged("road_net", isChecked)
                UserBehaviorUtil.postToService("map_setting_change_lw")
            }

            com.soldevo.map.R.id.traffic_state -> {
                onOptionChanged("realtime_traffic", isChecked)
                UserBehaviorUtil.postToService("map_setting_change_lk")
            }

            com.soldevo.map.R.id.accident_state -> {
                onOptionChanged("traffic_accident", isChecked)
                UserBehaviorUtil.postToService("map_setting_change_sg")
            }

            com.soldevo.map.R.id.error_state -> {
                UserBehaviorUtil.postToService("map_setting_change_wc")
                // The usage event above is sent whatever the VIP status. For non-VIP users
                // onOptionChanged is never called, so the stored setting stays unchanged, and
                // switching it off does nothing further.
                if (UserInfoManager.isVip()) {
                    onOptionChanged("position_error", isChecked)
                } else if (isChecked) {
                    // Non-VIP users: switch back off and open the recharge page
                    mDatabind.errorState.post {
                        // This runs through the view's message queue, so the reset happens after
                        // this listener call has returned.
                        mDatabind.errorState.setChecked(false, false)
                    }
                    CommonRechargeActivity.openActivity("打开定位误差", AppRechargeActivity::class.java)
                }
            }

            com.soldevo.map.R.id.rotation_state -> {
                onOptionChanged("rotate", isChecked)
                UserBehaviorUtil.postToService("map_setting_change_xz")
            }

            com.soldevo.map.R.id.cross_state -> {
                onOptionChanged("center_cross", isChecked)
                UserBehaviorUtil.postToService("map_setting_change_zx")
            }
        }
    }
}
