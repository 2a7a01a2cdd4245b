/*
 * A DialogFragment whose whole content is a platform ProgressBar, made through newInstance.
 */
package com.veldedor.joy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** A modal spinner shown while a purchase is being confirmed. */
class LoadingProgressDialog : DialogFragment() {

    companion object {
        fun newInstance(): LoadingProgressDialog = LoadingProgressDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back press and outside taps cannot close it, so whoever shows it must dismiss it.
        isCancelable = false
        return ProgressBar(inflater.context)
    }
}
