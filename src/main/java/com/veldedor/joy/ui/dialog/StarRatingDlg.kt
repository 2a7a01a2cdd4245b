/*
 * Asks for a star rating and, for low ratings, written feedback. Each change of the bar goes to
 * handleStars, which submits at once above 3 stars and otherwise reveals the feedback field and a
 * submit button. submitRating passes the whole-star count and the feedback text to ratingCallback,
 * then dismisses. initView marks the rating prompt as shown in RatePrefs. initWindow centres the
 * window on a transparent background.
 */
package com.veldedor.joy.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import app.constants.RatePrefs
import com.bytedance.base.ext.android.AppContextHolder
import com.bytedance.base.ext.android.content.DensityUtils
import com.bytedance.base.ext.android.setCornerRadius
import com.veldedor.joy.R
import com.veldedor.joy.databinding.RatingStarsPopupBinding
import com.veldedor.joy.util.ResHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StarRatingDlg : Hilt_StarRatingDlg<RatingStarsPopupBinding>() {

    private var ratingCallback: ((Int, String) -> Unit)? = null

    companion object StarRatingDlgFactory {
        fun newInstance(): StarRatingDlg {
            return StarRatingDlg()
        }
    }

    /**
     * Reads the bar at submit time, so a rating of 3.5 is sent as 3 through toInt.
     */
    private fun submitRating() {
        val stars = getBinding().rbStars.rating.toInt()
        val feedback = getBinding().etRate.text.toString()
        ratingCallback?.invoke(stars, feedback)
        dismiss()
    }

    // 高分直接提交，低分展示反馈输入框
    private fun handleStars(stars: Int) {
        val binding = getBinding()
        // For example, 4 or 5 stars submit immediately with the feedback text as it stands.
        // Ratings of 1 to 3 wait for the submit button.
        if (stars > 3) {
            submitRating()
        } else {
            binding.etRate.visibility = View.VISIBLE
            binding.btnSubmit.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rating_stars_popup
    }

    override fun initView() {
        super.initView()
        getBinding().root.setCornerRadius(DensityUtils.dp2px(AppContextHolder.getAppContext(), 24))
        getBinding().tvRateTip.text =
            ResHelper.formatString(R.string.rate_tip, getString(R.string.app_name))
        getBinding().tvRateTipHint.text = ResHelper.getString(R.string.rate_tip_hint)
        getBinding().tvRateTipHintSecond.text =
            ResHelper.getString(R.string.rate_tip_hint_second)
        getBinding().btnSubmit.text = ResHelper.getString(R.string.submit)
        // Recorded as soon as the view is set up, before any rating is given.
        RatePrefs.setRateShown(true)
    }

    override fun initListener() {
        super.initListener()
        getBinding().rbStars.setOnRatingBarChangeListener { _, rating, _ ->
            val stars = rating.toInt()
            // Keeps the bar between 1 and 5 whole stars.
            if (stars <= 0) getBinding().rbStars.rating = 1f
            if (stars > 5) getBinding().rbStars.rating = 5f
            handleStars(stars)
        }
        getBinding().btnSubmit.setOnClickListener {
            submitRating()
        }
    }

    fun setRatingCallback(callback: (Int, String) -> Unit) {
        ratingCallback = callback
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(0))
        val attr = window.getAttributes()
        val screenWidth = DensityUtils.getScreenWidth(AppContextHolder.getAppContext())
        val margin = DensityUtils.dp2px(AppContextHolder.getAppContext(), 38)
        // Leaves a 38 dp margin on each side. For example, if the screen is 1080 px wide and dp2px
        // gives 114, the width is 1080 − 228 = 852 px.
        attr.width = screenWidth - 2 * margin
        window.setAttributes(attr)
    }
}
