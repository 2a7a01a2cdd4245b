/*
 * Shows the recharge goods of a ChargeGoodDetail and starts a store purchase when one is tapped.
 * newInstance packs the detail, episode info and chapter item into arguments, and initView reads
 * them back, pauses playback over the event bus and fills the list once priceGoods has priced the
 * goods. Tapping a row builds an OrderParam and hands it to GoogleBillingUtil with orderResult.
 * When an order is done, orderResult shows a loading dialog. When a user-info refresh then
 * succeeds, the observer closes that loading dialog, and also this dialog if dismissAfterPay is
 * set. Dismissal posts RESUME_VIDEO to match the pause.
 */
package com.veldedor.joy.ui.dialog

import com.jeremyliao.liveeventbus.LiveEventBus as AppEventBus
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bytedance.base.ext.android.AppContextHolder
import com.bytedance.base.ext.android.getGravity
import com.bytedance.base.ext.android.getXOffset
import com.bytedance.base.ext.android.getYOffset
import com.bytedance.base.ext.android.makeToast
import com.bytedance.base.ui.dialog.BaseBindDialog
import com.veldedor.joy.R
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.bean.EpisodeItemBean
import com.veldedor.joy.databinding.ShortVideoChargeDialogBinding
import com.veldedor.joy.pay.ChargeGoodDetail
import com.veldedor.joy.pay.Good
import com.veldedor.joy.pay.GoogleBillingUtil
import com.veldedor.joy.pay.OrderParam
import com.veldedor.joy.ui.adapter.GoodsAdapter
import com.veldedor.joy.ui.adapter.priceGoods
import com.veldedor.joy.util.ResHelper
import com.veldedor.joy.view.LoadingProgressDialog

/**
展示充值商品列表的Dialog
 */
class ChargeDialog : BaseBindDialog<ShortVideoChargeDialogBinding>() {

    /**
     * Filled from arguments in initView, and supplies tempId and the subscribe goods shown in the
     * list.
     */
    var goodDetail: ChargeGoodDetail? = null

    /**
     * Gives bookId and chapterId to each order, and a missing value becomes 0.
     */
    var videoInfo: EpisodeInfoBean? = null

    var chapterInfo: EpisodeItemBean? = null

    /**
     * Set by orderResult. When true, the next successful user-info refresh also closes this
     * dialog.
     */
    var dismissAfterPay: Boolean = false

    /**
     * Kept in a field so the refresh observer can close the loading dialog that onOrderDone shows.
     */
    var loadingDialog: LoadingProgressDialog? = null

    companion object ChargeDialogFactory {
        /**
         * Stores the three values under the keys initView reads back. Any of them may be null,
         * which leaves the matching field null.
         */
        fun newInstance(detail: ChargeGoodDetail?, videoInfo: EpisodeInfoBean?, chapterInfo: EpisodeItemBean?): ChargeDialog {
            val chargeDialog = ChargeDialog()
            val argBundle = Bundle()
            argBundle.putParcelable("chargeGoodDetail", detail)
            argBundle.putParcelable("videoInfoBean", videoInfo)
            argBundle.putParcelable("chapterInfoBean", chapterInfo)
            chargeDialog.arguments = argBundle
            return chargeDialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.short_video_charge_dialog
    }

    override fun initView() {
        super.initView()
        // Pauses playback while the dialog is up, and onDismiss posts the matching resume.
        AppEventBus.get<String>("PAUSE_VIDEO").post("")
        arguments?.apply {
            // From API 33 the typed getParcelable is used, and older releases fall back to the
            // untyped form, which is deprecated from 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                goodDetail = getParcelable("chargeGoodDetail", ChargeGoodDetail::class.java)
                videoInfo = getParcelable("videoInfoBean", EpisodeInfoBean::class.java)
                chapterInfo = getParcelable("chapterInfoBean", EpisodeItemBean::class.java)
            } else {
                goodDetail = getParcelable("chargeGoodDetail")
                videoInfo = getParcelable("videoInfoBean")
                chapterInfo = getParcelable("chapterInfoBean")
            }
        }

        getBinding().tvVipCard.text = ResHelper.getString(R.string.common_vip_card)

        getBinding().ivClose.setOnClickListener {
            dismiss()
        }
        getBinding().ryGoodList.layoutManager = LinearLayoutManager(requireActivity())
        val adapter = GoodsAdapter()
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<Good> {
            override fun onClick(
                adapter: BaseQuickAdapter<Good, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position)
                if (item != null) {
                    // Each missing field falls back to 0, so an order is still built when detail
                    // or video info is absent. bookId is narrowed with toInt.
                    var param = OrderParam(
                        goodDetail?.tempId ?: 0,
                        2, // 类型2
                        videoInfo?.bookId?.toInt() ?: 0,
                        videoInfo?.chapterId ?: 0,
                        "ChargeDialog"
                    )
                    // Binds the purchase to this dialog's lifecycle, and the outcome comes back
                    // through orderResult.
                    GoogleBillingUtil.instance.purchaseWithLifecycle(this@ChargeDialog, item, param, orderResult)
                }
            }
        })
        // The rows come from the subscribe goods of goodDetail, each priced by the store. Without
        // a detail, null is submitted.
        getBinding().ryGoodList.adapter = adapter
        val goods = goodDetail?.subscribeGoods
        if (goods == null) {
            adapter.submitList(null)
        } else {
            // Rows are submitted only after pricing finishes, and only while the dialog is still
            // attached, because the callback may arrive after it has closed.
            priceGoods(goods) { if (isAdded) adapter.submitList(goods) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AppEventBus.get<String>("RESUME_VIDEO").post("")
    }

    override fun initObserver() {
        super.initObserver()
        // Observed with this dialog as owner, so events stop once it is destroyed. The loading
        // dialog is closed only if its window is showing.
        AppEventBus.get<String>("refresh_user_info_success").observe(this) {
            loadingDialog?.apply {
                dialog?.run {
                    if (isShowing) {
                        loadingDialog?.dismiss()
                    }
                }
            }
            if (dismissAfterPay) {
                dismiss()
            }
        }
    }

    /**
     * Purchase callbacks for GoogleBillingUtil. Each toast uses the app context when the dialog
     * has no context of its own.
     */
    val orderResult = object : GoogleBillingUtil.OrderResult() {
        override fun onOrderCancelled() {
            dismissAfterPay = true
            (context ?: AppContextHolder.getAppContext()).makeToast(
                ResHelper.getString(R.string.common_buy_vip_success_tip),
                0,
                getGravity(),
                getXOffset(),
                getYOffset()
            ).show()
        }

        override fun onOrderFailed(errorMsg: String) {
            (context ?: AppContextHolder.getAppContext()).makeToast(errorMsg, 0, getGravity(), getXOffset(), getYOffset()).show()
        }

        override fun onOrderDone() {
            super.onOrderDone()
            // 已有 loading 弹窗在显示时不再重复弹出
            val dialogFragment = requireActivity().supportFragmentManager.findFragmentByTag("loading") as? LoadingProgressDialog
            dialogFragment?.run {
                dialog?.run {
                    if (isShowing) {
                        return
                    }
                }
            }
            // The new loading dialog goes into loadingDialog and is shown under the tag "loading",
            // the same tag the check above looks up.
            loadingDialog = LoadingProgressDialog.newInstance()
            loadingDialog?.show(requireActivity().supportFragmentManager, "loading")
        }

    }

}
