/*
 * Shows the compass dial styles as a single-choice list in which VIP-only styles are gated behind
 * the recharge screen for users without VIP, while every other tap is handed to the base adapter's
 * selection logic.
 */
package com.soldevo.map.compass

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.UserInfoManager
import com.soldevo.map.R
import com.soldevo.map.recharge.AppRechargeActivity

class CompassAdapter(onSelected: (BaseChoiceAdapter<CompassModel>, CompassModel) -> Unit) :
  BaseChoiceAdapter<CompassModel>(
    layoutResId = R.layout.item_compass_compass,
    onSelected = onSelected
  ) {

  /**
   * A VIP-only item tapped by a user without VIP opens the recharge screen and is never selected,
   * so onSelected does not fire for it.
   */
  override fun onItemClick(item: CompassModel, position: Int) {
    if (item.isVip && !UserInfoManager.isVip()) {
      CommonRechargeActivity.openActivity(
        "罗盘样式",
        AppRechargeActivity::class.java
      )
    } else {
      super.onItemClick(item, position)
    }
  }

  override fun convert(holder: BaseViewHolder, item: CompassModel) {
    holder.setImageResource(R.id.compass_imageView, item.previewResId)
    // The VIP badge is hidden when the user already has VIP or the item is free; it reads the live
    // VIP status on each bind.
    holder.setGone(R.id.vip_imageView, UserInfoManager.isVip() || !item.isVip)
    holder.getView<View>(R.id.compass_imageView).isSelected = isSelectItem(item)
  }
}
