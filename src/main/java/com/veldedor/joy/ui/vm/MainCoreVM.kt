package com.veldedor.joy.ui.vm

import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.veldedor.joy.model.PublicShareModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The main screen's view model (registered with Hilt; the screen reads nothing of it yet). */
@HiltViewModel
class MainCoreVM @Inject constructor(
    private val publicShareModel: PublicShareModel
) : BaseViewModel()
