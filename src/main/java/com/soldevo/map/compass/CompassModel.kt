/*
 * Pairs each compass face image with a smaller preview image and a VIP flag, and supplies a fixed
 * catalogue of twenty such faces. Every entry in the catalogue passes false for the flag, so the
 * default of true applies only to instances built elsewhere without that argument.
 */
package com.soldevo.map.compass

import com.soldevo.map.R

/**
 * Both ids are R.mipmap resource ids. In the catalogue each entry pairs an image with the
 * "_little" suffix as previewResId and the same image without the suffix as srcResId.
 */
data class CompassModel(
    val previewResId: Int,
    val srcResId: Int,
    val isVip : Boolean = true
) {
    /**
     * The catalogue is reached as CompassModel.compassData, without an instance.
     */
    companion object {
        /**
         * This getter has no backing field, so each read builds a new list of twenty new objects.
         * Because this is a data class, an entry from one read still equals the matching entry
         * from another. Index 0 holds comp_back, and index n from 1 to 19 holds comp_backn.
         */
        val compassData: List<CompassModel>
            get() = listOf(
                CompassModel(
                    R.mipmap.comp_back_little,
                    R.mipmap.comp_back, false
                ),
                CompassModel(
                    R.mipmap.comp_back1_little,
                    R.mipmap.comp_back1, false
                ),
                CompassModel(
                    R.mipmap.comp_back2_little,
                    R.mipmap.comp_back2, false
                ),
                CompassModel(
                    R.mipmap.comp_back3_little,
                    R.mipmap.comp_back3, false
                ),
                CompassModel(
                    R.mipmap.comp_back4_little,
                    R.mipmap.comp_back4, false
                ),
                CompassModel(
                    R.mipmap.comp_back5_little,
                    R.mipmap.comp_back5, false
                ),
                CompassModel(
                    R.mipmap.comp_back6_little,
                    R.mipmap.comp_back6, false
                ),
                CompassModel(
                    R.mipmap.comp_back7_little,
                    R.mipmap.comp_back7, false
                ),
                CompassModel(
                    R.mipmap.comp_back8_little,
                    R.mipmap.comp_back8, false
                ),
                CompassModel(
                    R.mipmap.comp_back9_little,
                    R.mipmap.comp_back9, false
                ),
                CompassModel(
                    R.mipmap.comp_back10_little,
                    R.mipmap.comp_back10, false
                ),
                CompassModel(
                    R.mipmap.comp_back11_little,
                    R.mipmap.comp_back11, false
                ),
                CompassModel(
                    R.mipmap.comp_back12_little,
                    R.mipmap.comp_back12, false
                ),
                CompassModel(
                    R.mipmap.comp_back13_little,
                    R.mipmap.comp_back13, false
                ),
                CompassModel(
                    R.mipmap.comp_back14_little,
                    R.mipmap.comp_back14, false
                ),
                CompassModel(
                    R.mipmap.comp_back15_little,
                    R.mipmap.comp_back15, false
                ),
                CompassModel(
                    R.mipmap.comp_back16_little,
                    R.mipmap.comp_back16, false
                ),
                CompassModel(
                    R.mipmap.comp_back17_little,
                    R.mipmap.comp_back17, false
                ),
                CompassModel(
                    R.mipmap.comp_back18_little,
                    R.mipmap.comp_back18, false
                ),
                CompassModel(
                    R.mipmap.comp_back19_little,
                    R.mipmap.comp_back19, false
                ),
            )
    }
}
