/*
 * Base activity that inflates one shared shell layout, puts the subclass layout into the shell's
 * content ViewStub and binds it with data binding, optionally inflates a title bar, and styles the
 * status bar through ImmersionBar. onCreate runs a fixed order: the saved night mode is applied
 * before setContentView, then router injection, initViewModelHook, initTitleBar (which sets
 * binding and titleBar), initImmersionBar (which reads titleBar), and then the subclass hooks
 * initEvents, initView, observeViewModel and initViewModel. Loading, error and empty views are
 * found in the shell by id and shown or hidden against binding.root. A uiMode change delivered to
 * onConfigurationChanged shows a toast and, for day or night, refreshes the status bar fonts.
 */
package com.bytedance.base.ui.activity

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bytedance.bar.TitleBar
import com.bytedance.bar.TitleBar.NightBarStyle
import com.bytedance.base.ext.android.getGravity
import com.bytedance.base.ext.android.getXOffset
import com.bytedance.base.ext.android.getYOffset
import com.bytedance.base.ext.android.makeToast
import com.bytedance.base.ui.SimpleBarStyle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldedor.joy.R
import com.veldedor.joy.http.error.HttpException
import com.therouter.TheRouter
import helper.ThemeHelper

/**
 * 1. 包含DataBinding的基Layout
 *
 */
abstract class BaseBindActivity<DB : ViewDataBinding> : AppCompatActivity() {


    /**
     * Assigned in initTitleBar from the inflated content view, so reading it before onCreate
     * reaches that step throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB
    lateinit var immersionBar: ImmersionBar
    /**
     * Initialized only when useTitleBar() returns true; activities without a title bar must not
     * read it.
     */
    lateinit var titleBar: TitleBar

    /**
     * The binding property already produces a JVM getter named getBinding, so this function is
     * renamed for Java callers to avoid a signature clash.
     */
    @JvmName("requireBinding")
    fun getBinding(): DB = binding

    @LayoutRes
    abstract fun getLayoutId(): Int
    /**
     * Must be a resource id usable with ContextCompat.getDrawable, because initTitleBar sets it as
     * the shell background; it falls back to transparent when ThemeHelper gives null.
     */
    open fun getBackgroundColorRes(): Int = ThemeHelper.instance.backgroundColorRes() ?: R.color.color_transparent

    open fun initView() {
    }
    /**
     * Runs in onCreate before initTitleBar, so binding and titleBar are not yet available here.
     */
    open fun initViewModelHook() {
        //do nothing
    }

    /**
     *
     *  初始化ViewModel
     */
    open fun initViewModel() {
    }

    /**
     *
     *  初始化事件
     */
    open fun initEvents() {
    }

    /**
     *
     *  初始化数据观察者
     */
    open fun observeViewModel() {
    }


    /**
     * Posted to the UI thread so callers on any thread can close this activity together with the
     * activities below it that share its affinity.
     */
    fun exitApp() {
        runOnUiThread {
            finishAffinity()
        }
    }

    open fun useTitleBar(): Boolean = false

    open fun isFullScreen(): Boolean = false

    /**
     * Requires setContentView(R.layout.app_base_layout) to have run, since every view here is
     * looked up in that shell.
     */
    private fun initTitleBar() {
        val baseLayout = findViewById<LinearLayout>(R.id.app_base_layout)
        baseLayout.background = ContextCompat.getDrawable(this, getBackgroundColorRes())
        //titleBar
        if (useTitleBar()) {
            // A ViewStub inflates once and then leaves the hierarchy, so this method must run only
            // once per activity.
            titleBar = findViewById<ViewStub>(R.id.title_layout).inflate().
            findViewById(R.id.title_bar)
            // Each setter runs only when the override returns a non-default value; an empty string
            // or 0 keeps the TitleBar's own setting.
            if (getTitleText().isNotEmpty()) {
                titleBar.setTitle(getTitleText())
            }
            if (getTitleTextColor() > 0) {
                titleBar.setTitleColor(getTitleTextColor())
            }
            if (getLeftText().isNotEmpty()) {
                titleBar.setLeftTitle(getLeftText())
            }
            if (getLeftIconResId() > 0) {
                titleBar.setLeftIcon(getLeftIconResId())
            }
            if (getRightText().isNotEmpty()) {
                titleBar.setRightTitle(getRightText())
            }
            titleBar.getLeftView()?.setOnClickListener { v->
                //注意:子类重写了getLeftClickListener方法,就使用子类的点击监听事件
                getLeftClickListener()?.onClick(v)?:defaultClickListener.onClick(v)
            }
            titleBar.getRightView()?.setOnClickListener{ v->
                getRightClickListener()?.onClick(v)
            }
        }


        val contentViewStub: ViewStub = findViewById(R.id.content_layout)
        // The layout id must be set before inflate, which replaces the stub with the subclass
        // layout.
        contentViewStub.layoutResource = getLayoutId()
        val inflatedView = contentViewStub.inflate()
        val dataBinding: DB? = DataBindingUtil.bind(inflatedView)
        if (dataBinding != null) {
            binding = dataBinding
        }
    }


    /**
     * 默认TitleBar左点击事件
     */
    private var defaultClickListener = View.OnClickListener {
        // Default left-button action: close the page.
        finish()
    }

    open fun getLeftClickListener(): View.OnClickListener? =null
    open fun getRightClickListener():View.OnClickListener? =null
    /**
     * Dark status bar text in day mode and light text when ThemeHelper reports night mode.
     */
    open fun isLightStatusBar() = ThemeHelper.instance.isNightMode(this).not()
    open fun getBarStyle() = SimpleBarStyle.LIGHT
    open fun getTitleText()="";
    open fun getRightText()="";
    open fun getTitleTextColor()=0
    /**
     * Reads titleBar, so initTitleBar must run first, as onCreate does. A dark title style (a NightBarStyle)
     * gets black; otherwise the bar stays transparent.
     */
    open fun initImmersionBar() {
        // Holds a color resource id; only titleBar converts it to a color int, while
        // statusBarColor receives the id itself.
        var color = R.color.color_transparent
        if (useTitleBar()){
            // if titlebar is dark, set statusbar background color to black
            if (NightBarStyle::class.java.isAssignableFrom(titleBar.getCurrentStyle()::class.java)){
                color = R.color.color_black
            }
            titleBar.setBackgroundColor( ContextCompat.getColor(this,color))
        }
        // fitsSystemWindows(false) lets the content draw under the status bar, and FLAG_SHOW_BAR
        // keeps the system bars visible unless isFullScreen() asks otherwise.
        immersionBar = ImmersionBar.with(this).fitsSystemWindows(false)
            .statusBarColor(color)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .fullScreen(isFullScreen())
        if (useTitleBar()){
            // With a title bar, the shell's status_bar_view takes the status bar's place and
            // color.
            immersionBar.statusBarView(findViewById<View>(R.id.status_bar_view))
        }

        // Where dark status bar fonts are supported, the font follows isLightStatusBar; otherwise
        // the font and the navigation icons are forced dark.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(isLightStatusBar())
        } else {
            immersionBar.statusBarDarkFont(true).navigationBarDarkIcon(true)
        }
        // Nothing set on the builder takes effect until init applies it.
        immersionBar.init()


    }

    /**
     * Reuses the builder from initImmersionBar, so it must be called after that; only the font
     * choice is re-evaluated.
     */
    open fun updateImmersionBar(){
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(isLightStatusBar())
        } else {
            immersionBar.statusBarDarkFont(true).navigationBarDarkIcon(true)
        }
        immersionBar.init()
    }

    protected fun <T> LiveData<T>.observeLiveData(block: (data: T) -> Unit) {
        // This activity is the lifecycle owner, so block runs only while it is at least started
        // and stops after destroy.
        this.observe(this@BaseBindActivity, Observer { block(it) })
    }

    fun showToast(message: String) {
        // The toast position comes from the getGravity, getXOffset and getYOffset extensions.
        makeToast(this, message, Toast.LENGTH_SHORT, getGravity(), getXOffset(), getYOffset()).show()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Masking keeps only the night bits; a uiMode with night on reduces to UI_MODE_NIGHT_YES
        // and goes to showDarkModeToast. This callback fires only if the activity handles uiMode
        // changes itself; otherwise Android recreates it.
        val currentNightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        dispatchThemeChange(currentNightMode)
    }

    /**
     * themeConfig: night-mode bits of Configuration.uiMode
     */
    private fun showThemeToast(themeConfig: Int) {
        makeToast(
            this@BaseBindActivity,
            "切换模式 $themeConfig",
            Toast.LENGTH_SHORT, getGravity(), getXOffset(), getYOffset()
        ).show()
    }

    private fun showNormalModeToast() {
        makeToast(
            this@BaseBindActivity,
            "切换普通模式",
            Toast.LENGTH_SHORT, getGravity(), getXOffset(), getYOffset()
        ).show()
        // isLightStatusBar depends on the night mode, so the status bar font is refreshed after
        // the switch.
        updateImmersionBar()
    }

    private fun showDarkModeToast() {
        makeToast(
            this@BaseBindActivity,
            "切换深色模式",
            Toast.LENGTH_SHORT, getGravity(), getXOffset(), getYOffset()
        ).show()
        updateImmersionBar()
    }

    private fun dispatchThemeChange(currentNightMode: Int) {
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> showNormalModeToast()
            Configuration.UI_MODE_NIGHT_YES -> showDarkModeToast()
            else -> showThemeToast(currentNightMode)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the shell inflates with the right day or night resources.
        applyNightMode()
        setContentView(R.layout.app_base_layout)
        // Injection runs before any hook so subclasses can read routed values in them.
        TheRouter.inject(this)  //for therouter
        initViewModelHook()
        initTitleBar()
        initImmersionBar()
        // Views and events are set up before observeViewModel and initViewModel, so data that
        // arrives finds them ready.
        initEvents()
        initView()
        observeViewModel()
        initViewModel()
    }

    // saved night mode: 0 follows the system, 1 is day, 2 is night
    private fun applyNightMode() {
        // setDefaultNightMode is process-wide; values other than 0, 1 or 2 leave the current
        // default in place.
        when(ThemeHelper.instance.nightMode()){
            1 -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO)
            2 ->AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES)
            0 ->AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
        }
    }


    override fun onRestart() {
        super.onRestart()
        // Posts this activity on the "onRestart" LiveEventBus channel so listeners elsewhere can
        // react to the return.
        LiveEventBus.get("onRestart", Activity::class.java).post(this)
    }

    open fun showLoading() {
        //find loading in parent layout
        val loading = findViewById<View>(R.id.loading_layout)
        // The safe call skips a shell without loading_layout, but the content below is hidden
        // either way.
        loading?.visibility = View.VISIBLE
        hideErrorView()
        hideEmptyView()
        // Needs binding, so this must not be called before initTitleBar has run.
        binding.root.visibility = View.GONE
    }

    fun getLoadingView(): View? {
        return findViewById<View>(R.id.loading_layout)
    }

    open fun hideLoadingView() {
        //find loading in parent layout
        val loading = findViewById<View>(R.id.loading_layout)
        loading?.visibility = View.GONE
    }

    open fun getLeftText():String{
        return "";
    }
    open fun showError(throwable: Throwable?) {
        //find error in parent layout
        val errorLayout = findViewById<View>(R.id.error_layout)
        val errMsg = errorLayout.findViewById<TextView>(R.id.tv_error_msg)
        // The error replaces the content, and a tap on it hides the error and calls reloadData.
        errorLayout.visibility = View.VISIBLE
        binding.root.visibility = View.GONE
        errorLayout.setOnClickListener {
            hideErrorView()
            reloadData()
        }
        // A ResponseThrowable shows its msg field; any other throwable shows its message or the
        // fallback text.
        if (throwable is HttpException.ResponseThrowable) {
            errMsg.text = throwable.msg
        } else if (errMsg != null) {
            errMsg.text = throwable?.message ?: "数据异常,请重试!"
        }
    }
    open fun getLeftIconResId():Int{
        return 0
    }
    open fun onRetry(){
        //do nothing
    }
    /**
     * 暴露重载方法，子类可以重写不同的方法实现加载该页数据
     */
    open fun reloadData() {
        // By default a reload re-runs initViewModel, the hook where subclasses start loading.
        initViewModel()
    }

    open fun showEmpty(message: String, emptyImageResId:Int = R.mipmap.img_view_blank) {
        //find empty in parent layout
        val emptyLayout = findViewById<View>(R.id.empty_layout)
        emptyLayout?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(emptyImageResId)
        val emptyMsg = emptyLayout.findViewById<TextView>(R.id.tv_empty_msg)
        emptyLayout.visibility = View.VISIBLE
        // A tap on the empty view calls both reloadData and onRetry, while the error view calls
        // only reloadData.
        emptyLayout.setOnClickListener {
            hideEmptyView()
            reloadData()
            onRetry()
        }
        if (emptyMsg != null) {
            emptyMsg.text = message
        }
    }

    open fun hideErrorView() {
        //find error in parent layout
        val errorLayout = findViewById<View>(R.id.error_layout)
        errorLayout?.visibility = View.GONE
    }

    open fun hideEmptyView() {
        //find empty in parent layout
        val emptyLayout = findViewById<View>(R.id.empty_layout)
        emptyLayout?.visibility = View.GONE
    }

    open fun showContent() {
        // Shows the content and hides all three state views, whatever state was showing before.
        binding.root.visibility = View.VISIBLE
        hideEmptyView()
        hideErrorView()
        hideLoadingView()

    }

}
