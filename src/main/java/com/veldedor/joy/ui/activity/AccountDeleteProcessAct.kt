/*
 * Deletion is a chain of clicks and one LiveData callback. initView gates the delete button on the
 * check mark, and showConfirm calls the view model's logout. observeViewModel reacts to loggedOut
 * by showing the completion dialog, whose close button calls AppSettingsHubAct.signOut. The
 * agreement lives only in the check view's selected flag.
 */
package com.veldedor.joy.ui.activity

import androidx.appcompat.app.AlertDialog
import com.veldedor.joy.R
import com.veldedor.joy.databinding.AccountDeleteCompleteDialogBinding
import com.veldedor.joy.databinding.AccountDeleteFlowBinding
import com.veldedor.joy.databinding.AlertDeclineConfirmBinding
import com.veldedor.joy.ui.vm.UserAccountVM
import com.veldedor.joy.util.ResHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Account deletion: what is lost, the agreement tick, a confirm (or decline) step, the server call
 * that ends the account, the completion dialog, and then the app starts again signed out.
 */
@AndroidEntryPoint
class AccountDeleteProcessAct : Hilt_AccountDeleteProcessAct<AccountDeleteFlowBinding, UserAccountVM>() {

    override fun getLayoutId(): Int = R.layout.account_delete_flow

    override fun useTitleBar(): Boolean = true

    override fun getTitleText(): String = ResHelper.getString(R.string.delete_title)

    override fun initView() {
        binding.tvTitle.setText(R.string.delete_title)
        binding.agreeContent.setText(R.string.delete_agree)
        binding.tvDelete.setText(R.string.delete_button)
        // Tapping anywhere in the container flips the check mark; its selected state is the only
        // record of agreement.
        binding.llAgreeContainer.setOnClickListener { binding.ivCheck.isSelected = !binding.ivCheck.isSelected }
        binding.tvDelete.setOnClickListener {
            // Without the tick, a toast asks for agreement and no dialog opens.
            if (binding.ivCheck.isSelected) showConfirm() else showToast(ResHelper.getString(R.string.delete_agree_first))
        }
    }

    private fun showConfirm() {
        val content = AlertDeclineConfirmBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(content.root).create()
        content.tvTitle.setText(R.string.delete_confirm_title)
        content.tvContent.setText(R.string.delete_confirm_content)
        content.btnCancel.setText(R.string.cancel)
        content.btnConfirm.setText(R.string.string_confirm)
        content.btnCancel.setOnClickListener { dialog.dismiss() }
        content.btnConfirm.setOnClickListener {
            // The confirm dialog closes before logout is requested; the completion dialog appears
            // only once loggedOut turns true.
            dialog.dismiss()
            viewModel.logout()
        }
        dialog.show()
    }

    override fun observeViewModel() {
        // Only a true value opens the completion dialog; false leaves the screen as it is.
        viewModel.loggedOut.observeLiveData { if (it) showCompleted() }
    }

    private fun showCompleted() {
        val content = AccountDeleteCompleteDialogBinding.inflate(layoutInflater)
        // Not cancelable, so back or an outside tap cannot skip the close button and its sign-out.
        val dialog = AlertDialog.Builder(this).setView(content.root).setCancelable(false).create()
        content.tvTitle.setText(R.string.delete_done_title)
        content.tvContent.setText(R.string.delete_done_content)
        content.tvClose.setText(R.string.delete_done_close)
        content.tvClose.setOnClickListener {
            dialog.dismiss()
            // signOut clears the token and user info, restarts the launcher in a fresh task and
            // finishes this activity.
            AppSettingsHubAct.signOut(this)
        }
        dialog.show()
    }
}
