/*
 * Checks the generated data-binding classes under Robolectric. A binding made from an inflated
 * root or through inflate finds its views by id, gives included layouts their own bindings, and is
 * returned again by DataBindingUtil for its root. Bound beans and LiveData values appear in the
 * views and follow later changes, while roots without a binding tag bind to null. Every layout is
 * inflated with the app theme over the application context.
 */
package com.veldedor.joy.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.veldedor.joy.R;
import com.veldedor.joy.bean.EpisodeInfoBean;
import com.veldedor.joy.http.api.AccountApi;
import com.veldedor.joy.http.api.GlowApi;
import com.veldedor.joy.model.AccountRepository;
import com.veldedor.joy.model.PublicShareModel;
import com.veldedor.joy.ui.vm.UserAccountVM;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> api) {
        // Every call on the proxy throws an AssertionError naming the method, so the view model
        // test fails loudly if binding reaches the API layer.
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (p, m, a) -> { throw new AssertionError(m.getName()); });
    }

    @Test
    public void implMapsViewsByIdAndBindingTag() {
        View root = inflater.inflate(R.layout.account_delete_flow, null);
        AccountDeleteFlowBinding binding = new AccountDeleteFlowBindingImpl(null, root);
        assertSame(binding.tvDelete, root.findViewById(R.id.tv_delete));
        assertSame(((ViewGroup) root).getChildAt(0), binding.llBalance.getParent());
        // No view keeps the binding_1 tag afterwards, because the binding clears the tags it used
        // to find its views.
        assertNull(root.findViewWithTag("binding_1"));
        // Binding an already bound root returns the existing binding rather than a second one.
        assertSame(binding, DataBindingUtil.bind(root));
    }

    @Test
    public void inflateThroughTheAppMapperFindsViewsAndIncludedBindings() {
        ProfileCoreLayoutBinding binding = ProfileCoreLayoutBinding.inflate(inflater);
        // The included language layout has its own binding, whose root sits directly inside llHor.
        assertSame(binding.llHor, binding.llLanguage.getRoot().getParent());
        assertSame(binding.llFeedback.tvTitle, binding.llFeedback.getRoot().findViewById(R.id.tv_title));
        assertSame(binding.tvNickName, binding.getRoot().findViewById(R.id.tv_nick_name));
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void boundVariablesAreShown() {
        EpisodeSelectorDialogBinding episodeBinding = EpisodeSelectorDialogBinding.inflate(inflater);
        EpisodeInfoBean episode = new EpisodeInfoBean();
        episode.setBookName("Drama");
        episode.setRecommendIntro("Intro");
        episodeBinding.setEpisode(episode);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppSettingScreenBinding settings = AppSettingScreenBinding.inflate(inflater);
        // Without a lifecycle owner the binding would not observe LiveData, and the value set to 2
        // MB later would not reach the view.
        settings.setLifecycleOwner(activity);
        UserAccountVM vm = new UserAccountVM(new PublicShareModel(unused(GlowApi.class)), new AccountRepository(unused(AccountApi.class)));
        vm.getCacheSize().setValue("1 MB");
        settings.setViewModel(vm);
        // Bindings apply on the main looper, so idling it is what moves the cache size text into
        // the view; the same idles also run the episode binding's pending update.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 MB", settings.tvCacheSize.getText().toString());
        vm.getCacheSize().setValue("2 MB");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 MB", settings.tvCacheSize.getText().toString());
        assertEquals("Drama", episodeBinding.tvVideoTitle.getText().toString());
        assertEquals("Intro", episodeBinding.tvIntro.getText().toString());
    }

    @Test
    public void bindGivesNullForViewWithoutBindingTag() {
        // Neither a plain layout nor a bare View carries a binding tag, and both give null rather
        // than throwing.
        assertNull(DataBindingUtil.bind(inflater.inflate(R.layout.custom_toast_layout, null)));
        assertNull(DataBindingUtil.bind(new View(inflater.getContext())));
    }
}
