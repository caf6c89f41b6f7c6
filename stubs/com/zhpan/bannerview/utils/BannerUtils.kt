// Working replacement of BannerViewPager's BannerUtils: maps a looping page position to its item index.
package com.zhpan.bannerview.utils

object BannerUtils {
    fun getRealPosition(position: Int, pageSize: Int) = if (pageSize == 0) 0 else position % pageSize
}
