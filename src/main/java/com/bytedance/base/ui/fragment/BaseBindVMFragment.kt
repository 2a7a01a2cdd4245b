/*
 * Builds each screen inside one shared frame. onCreateView binds the subclass layout in that
 * frame, onViewCreated finds the view model by reflection and subscribes to its uiState, and the
 * show methods switch the frame's overlays against binding.root. A tap on the error or empty
 * overlay calls loadData again, so loadData also serves as the retry action.
 */
package com.bytedance.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.bytedance.base.ui.viewmodel.ContentState
import com.bytedance.base.ui.viewmodel.ErrorState
import com.bytedance.base.ui.viewmodel.LoadingState
import com.gyf.immersionbar.ImmersionBar
import com.veldedor.joy.R
import helper.ThemeHelper
import java.lang.reflect.ParameterizedType

/**
 * The fragment twin of BaseBindVMActivity: the content layout goes into app_base_layout's content
 * stub, the view model is the first BaseViewModel type argument of the direct superclass, and its
 * uiState drives the loading, content and error overlays. Hooks run in onViewCreated in the order
 * initView, observeData, initListeners, loadData; onResumeRefresh runs on every resume.
 */
abstract class BaseBindVMFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    /**
     * Holds the binding of the subclass layout, not of the frame; it is set in onCreateView, so
     * reading it earlier throws.
     */
    lateinit var binding: DB
    /**
     * Set only in onViewCreated, so it cannot be used from onCreateView.
     */
    lateinit var viewModel: VM

    @JvmName("requireBinding")
    fun getBinding(): DB = binding

    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun getBackgroundColorRes(): Int = ThemeHelper.instance.backgroundColorRes() ?: R.color.color_transparent

    /**
     * Dark status bar icons in day mode and light ones at night; onResume reads this each time.
     */
    open fun isLightStatusBar(): Boolean = ThemeHelper.instance.isNightMode(requireContext()).not()

    open fun initView() {}

    open fun observeData() {}

    open fun initListeners() {}

    open fun loadData() {}

    open fun onResumeRefresh() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.app_base_layout, container, false)
        root.setBackgroundResource(getBackgroundColorRes())
        val stub = root.findViewById<ViewStub>(R.id.content_layout)
        stub.layoutResource = getLayoutId()
        // The !! makes creation fail at once if the stub's layout yields no binding.
        binding = DataBindingUtil.bind(stub.inflate())!!
        // The view's lifecycle, not the fragment's, so binding updates stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Works only when the direct superclass carries concrete type arguments. For HomeFragment
        // : BaseBindVMFragment<FragmentHomeBinding, HomeViewModel>, the arguments are those two
        // classes and the filter picks HomeViewModel. A further subclass without its own type
        // arguments fails this cast, and if no argument is a BaseViewModel, first throws.
        val type = javaClass.genericSuperclass as ParameterizedType
        val modelClass = type.actualTypeArguments.filterIsInstance<Class<*>>()
            .first { BaseViewModel::class.java.isAssignableFrom(it) } as Class<VM>
        // Scoped to this fragment, so the same view model comes back for as long as the fragment's
        // store lives.
        viewModel = ViewModelProvider(this).get(modelClass)
        // Subscribed before the hooks run, so a showState request started in loadData already
        // drives the overlays.
        viewModel.uiState.observeLiveData {
            when (it) {
                LoadingState -> showLoading()
                ContentState -> showContent()
                is ErrorState -> showError(it.throwable)
            }
        }
        initView()
        observeData()
        initListeners()
        loadData()
    }

    /**
     * The status bar font is applied again on each resume, with isLightStatusBar evaluated anew.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarDarkFont(isLightStatusBar()).init()
        onResumeRefresh()
    }

    protected fun <T> LiveData<T>.observeLiveData(block: (data: T) -> Unit) {
        observe(viewLifecycleOwner) { block(it) }
    }

    /**
     * requireView throws if this is called before onCreateView returns or after the view is
     * destroyed.
     */
    private fun overlay(id: Int): View = requireView().findViewById(id)

    fun showLoading() {
        overlay(R.id.error_layout).visibility = View.GONE
        overlay(R.id.empty_layout).visibility = View.GONE
        overlay(R.id.loading_layout).visibility = View.VISIBLE
        // Content is hidden while loading, so only the loading overlay shows.
        binding.root.visibility = View.GONE
    }

    fun showContent() {
        binding.root.visibility = View.VISIBLE
        overlay(R.id.error_layout).visibility = View.GONE
        overlay(R.id.empty_layout).visibility = View.GONE
        overlay(R.id.loading_layout).visibility = View.GONE
    }

    /**
     * A tap on the empty view hides it and runs loadData again.
     */
    fun showEmpty(msg: String) {
        overlay(R.id.loading_layout).visibility = View.GONE
        val empty = overlay(R.id.empty_layout)
        empty.findViewById<TextView>(R.id.tv_empty_msg).text = msg
        empty.visibility = View.VISIBLE
        empty.setOnClickListener {
            empty.visibility = View.GONE
            loadData()
        }
    }

    /**
     * Hides the content and shows the throwable's message; a tap hides the error and runs loadData.
     */
    fun showError(throwable: Throwable) {
        overlay(R.id.loading_layout).visibility = View.GONE
        binding.root.visibility = View.GONE
        val error = overlay(R.id.error_layout)
        // A fixed message is shown when the throwable has none.
        error.findViewById<TextView>(R.id.tv_error_msg).text = throwable.message ?: "数据异常,请重试!"
        error.visibility = View.VISIBLE
        error.setOnClickListener {
            error.visibility = View.GONE
            loadData()
        }
    }
}
