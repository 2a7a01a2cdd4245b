/*
 * Wires the app's object graph: a chain of DoubleCheck providers builds the OkHttp client, then
 * Retrofit, then the API services and the repositories on them, each once per AppComponent and
 * only on first use. Hilt asks it for a Retained per activity; Retained builds ActivityScope,
 * which builds FragmentScope, and both hand out the view model factory of their shared Retained.
 * When a screen requests a keyed view model, Hilt builds a ViewModelScope through
 * ViewModelBuilder, and its map wires that view model from this component's providers.
 */
package di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.veldedor.joy.http.api.AccountApi;
import com.veldedor.joy.http.api.DramaApi;
import com.veldedor.joy.http.api.GlowApi;
import com.veldedor.joy.http.api.HomeApi;
import com.veldedor.joy.http.api.ProfileApi;
import com.veldedor.joy.inject.ApiInject;
import com.veldedor.joy.model.AccountRepository;
import com.veldedor.joy.model.EpisodeRepository;
import com.veldedor.joy.model.HomeModel;
import com.veldedor.joy.model.ProfileRepository;
import com.veldedor.joy.model.PublicShareModel;
import com.veldedor.joy.model.RecommendModel;
import com.veldedor.joy.pay.GooglePayServiceImpl;
import com.veldedor.joy.ui.ApiConnectivityCheckAct;
import com.veldedor.joy.ui.activity.AppMainContainerAct;
import com.veldedor.joy.ui.activity.AppMainContainerActInjector;
import com.veldedor.joy.ui.activity.AccountDeleteProcessAct;
import com.veldedor.joy.ui.activity.AccountDeleteProcessActInjector;
import com.veldedor.joy.ui.activity.AppSettingsHubAct;
import com.veldedor.joy.ui.activity.AppSettingsHubActInjector;
import com.veldedor.joy.ui.activity.ProfileMemberActivity;
import com.veldedor.joy.ui.activity.ProfileMemberInjector;
import com.veldedor.joy.ui.dialog.StarRatingDlg;
import com.veldedor.joy.ui.dialog.StarRatingDlgInjector;
import com.veldedor.joy.ui.fragment.UserProfileDisplayFrag;
import com.veldedor.joy.ui.fragment.UserProfileDisplayFragInjector;
import com.veldedor.joy.ui.activity.SeriesStartAct;
import com.veldedor.joy.ui.activity.SeriesStartActInjector;
import com.veldedor.joy.ui.activity.UserInfoGatherAct;
import com.veldedor.joy.ui.activity.UserInfoGatherActInjector;
import com.veldedor.joy.ui.activity.VideoPlayEntryAct;
import com.veldedor.joy.ui.activity.VideoPlayEntryActInjector;
import com.veldedor.joy.ui.fragment.HomeEntryPageFrag;
import com.veldedor.joy.ui.fragment.HomeEntryPageFragInjector;
import com.veldedor.joy.ui.fragment.HomeTabContentFlowFrag;
import com.veldedor.joy.ui.fragment.HomeTabContentFlowFragInjector;
import com.veldedor.joy.ui.vm.HomePageKeySetFactory;
import com.veldedor.joy.ui.vm.HomePageVM;
import com.veldedor.joy.ui.vm.HomePageVMFactory;
import com.veldedor.joy.ui.fragment.ClipRecommendFlowFrag;
import com.veldedor.joy.ui.fragment.ClipRecommendFlowFragInjector;
import com.veldedor.joy.ui.fragment.UserStationLibraryFrag;
import com.veldedor.joy.ui.fragment.UserStationLibraryFragInjector;
import com.veldedor.joy.ui.vm.MainCoreKeySetFactory;
import com.veldedor.joy.ui.vm.MainCoreVM;
import com.veldedor.joy.ui.vm.MainCoreVMFactory;
import com.veldedor.joy.ui.vm.MyCollectionKeySetFactory;
import com.veldedor.joy.ui.vm.MyCollectionVM;
import com.veldedor.joy.ui.vm.MyCollectionVmFactory;
import com.veldedor.joy.ui.vm.ProfileKeySetFactory;
import com.veldedor.joy.ui.vm.ProfileViewModel;
import com.veldedor.joy.ui.vm.ProfileViewModelFactory;
import com.veldedor.joy.ui.vm.SignInVM;
import com.veldedor.joy.ui.vm.SignInVmFactory;
import com.veldedor.joy.ui.vm.UserAccountKeySetFactory;
import com.veldedor.joy.ui.vm.UserAccountVM;
import com.veldedor.joy.ui.vm.UserAccountVMFactory;
import com.veldedor.joy.ui.vm.VideoPlayEntryKeySetFactory;
import com.veldedor.joy.ui.vm.SignInKeySetFactory;
import com.veldedor.joy.ui.vm.VideoPlayEntryVM;
import com.veldedor.joy.ui.vm.VideoPlayEntryVmFactory;
import com.veldedor.joy.ui.vm.VideoRecommendKeySetFactory;
import com.veldedor.joy.ui.vm.VideoRecommendVM;
import com.veldedor.joy.ui.vm.VideoRecommendVMFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application-level (singleton) component, written by hand as Hilt's processor would write it:
 * the network singletons of {@link ApiInject} and the repositories, and the builder of the
 * activity-retained component. Below it: {@link Retained} (one per activity, holds the view-model
 * key set), {@link ActivityScope}, {@link FragmentScope} and {@link ViewModelScope}, each
 * implementing the Hilt entry points and the injectors of the classes it serves.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        GooglePayServiceImpl.CommonModelProviderEntryPoint, ApiConnectivityCheckAct.ApiEntryPoint {

    /**
     * DoubleCheck creates the client on the first get() and returns that same instance afterwards,
     * also across threads; every provider below builds on it through retrofit.
     */
    private final Provider<OkHttpClient> okHttpClient = DoubleCheck.provider(ApiInject::provideOkHttpClient);
    /**
     * The lambda reads okHttpClient only when Retrofit is first built, and all API services share
     * this one Retrofit.
     */
    private final Provider<Retrofit> retrofit = DoubleCheck.provider(() -> ApiInject.provideRetrofit(okHttpClient.get()));
    /**
     * Each API service is created once from the shared Retrofit; dramaApi backs both
     * EpisodeRepository and RecommendModel below.
     */
    final Provider<AccountApi> accountApi = DoubleCheck.provider(() -> ApiInject.provideAccountApi(retrofit.get()));
    final Provider<DramaApi> dramaApi = DoubleCheck.provider(() -> ApiInject.provideDramaApi(retrofit.get()));
    final Provider<GlowApi> glowApi = DoubleCheck.provider(() -> ApiInject.provideGlowApi(retrofit.get()));
    final Provider<HomeApi> homeApi = DoubleCheck.provider(() -> ApiInject.provideHomeApi(retrofit.get()));
    final Provider<ProfileApi> profileApi = DoubleCheck.provider(() -> ApiInject.provideProfileApi(retrofit.get()));
    /**
     * This provider goes to every view model factory in ViewModelScope's map and to appSignIn, so
     * all of them draw on one cached PublicShareModel.
     */
    final Provider<PublicShareModel> publicShareModel = DoubleCheck.provider(() -> new PublicShareModel(glowApi.get()));
    /**
     * AccountRepository serves both SignInVM and UserAccountVM.
     */
    final Provider<AccountRepository> accountRepository = DoubleCheck.provider(() -> new AccountRepository(accountApi.get()));
    final Provider<ProfileRepository> profileRepository = DoubleCheck.provider(() -> new ProfileRepository(profileApi.get()));
    final Provider<EpisodeRepository> episodeRepository = DoubleCheck.provider(() -> new EpisodeRepository(dramaApi.get()));
    final Provider<HomeModel> homeModel = DoubleCheck.provider(() -> new HomeModel(homeApi.get()));
    final Provider<RecommendModel> recommendModel = DoubleCheck.provider(() -> new RecommendModel(dramaApi.get()));

    /** The application's own sign-in model, for what outlives a screen (start-up calls, token refresh). */
    public final Provider<SignInVM> appSignIn = DoubleCheck.provider(SignInVmFactory.create(publicShareModel, accountRepository));

    /**
     * These return the cached singletons to callers that reach the component through the
     * entry-point interfaces it implements; a first call builds the part of the network chain it
     * needs.
     */
    @Override
    public PublicShareModel commonModel() {
        return publicShareModel.get();
    }

    @Override
    public AccountApi accountApi() {
        return accountApi.get();
    }

    @Override
    public GlowApi glowApi() {
        return glowApi.get();
    }

    @Override
    public ProfileApi profileApi() {
        return profileApi.get();
    }

    @Override
    public DramaApi dramaApi() {
        return dramaApi.get();
    }

    @Override
    public HomeApi homeApi() {
        return homeApi.get();
    }

    /**
     * A new builder per call; the SavedStateHandleHolder passed in is not stored, and build()
     * always returns a fresh Retained, since nothing in Retained reads saved state.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new Retained();
            }
        };
    }

    /**
     * An empty set leaves Hilt's fragment getContext fix at its default setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /** One per activity, kept across configuration changes: the key set of the Hilt view models. */
    final class Retained implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * One lifecycle per Retained, handed to Hilt for observers of the activity-retained scope.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        /**
         * Builds a new map on each call, keyed by the eight view model classes, each value from
         * that class's key-set factory. Hilt's factory looks a requested class up here: a class
         * missing from the map is not built through ViewModelScope, and a class added here also
         * needs a provider in ViewModelScope.getHiltViewModelMap. Example: requesting
         * VideoRecommendVM finds its key here, then its provider there.
         */
        Map<Class<?>, Boolean> keySet() {
            Map<Class<?>, Boolean> keys = new HashMap<>();
            keys.put(HomePageVM.class, HomePageKeySetFactory.provideKeySetValue());
            keys.put(MainCoreVM.class, MainCoreKeySetFactory.provideKeySetValue());
            keys.put(MyCollectionVM.class, MyCollectionKeySetFactory.provideMyCollectionKeySetEnabled());
            keys.put(ProfileViewModel.class, ProfileKeySetFactory.provideKeySetValue());
            keys.put(SignInVM.class, SignInKeySetFactory.provideKeySetValue());
            keys.put(UserAccountVM.class, UserAccountKeySetFactory.provideKeySetValue());
            keys.put(VideoPlayEntryVM.class, VideoPlayEntryKeySetFactory.provideKeySetValue());
            keys.put(VideoRecommendVM.class, VideoRecommendKeySetFactory.provideEnabled());
            return keys;
        }

        /**
         * Pairs the key set with a builder of the outer component, so each view model Hilt creates
         * reads its dependencies from the application-level providers; a new factory is made on
         * every call.
         */
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet(), new ViewModelBuilder());
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        /**
         * The activity passed in is not stored; every build() gives a new ActivityScope over this
         * Retained, so an activity recreated after a configuration change keeps the same key set
         * and lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityScope(Retained.this);
                }
            };
        }
    }

    /** The activity component: the injectors of the Hilt activities and their view-model factory. */
    final class ActivityScope implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            SeriesStartActInjector, AppMainContainerActInjector, VideoPlayEntryActInjector,
            ProfileMemberInjector, AppSettingsHubActInjector, AccountDeleteProcessActInjector,
            UserInfoGatherActInjector {
        /**
         * The activity's Retained, passed on to each FragmentScope so fragments use the same key
         * set and view model factory as their activity.
         */
        private final Retained retained;

        ActivityScope(Retained retained) {
            this.retained = retained;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return retained.factoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // As with activities, the fragment argument is not stored; each build() makes a new
            // FragmentScope over this activity's Retained.
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentScope(retained);
                }
            };
        }

        /**
         * The inject methods have empty bodies: these activities receive no fields from this
         * component, and the methods satisfy the injector interfaces listed above, through which
         * Hilt calls them.
         */
        @Override
        public void inject(SeriesStartAct activity) {
        }

        @Override
        public void inject(AppMainContainerAct activity) {
        }

        @Override
        public void inject(VideoPlayEntryAct activity) {
        }

        @Override
        public void injectProfileMemberActivity(ProfileMemberActivity activity) {
        }

        @Override
        public void inject(AppSettingsHubAct activity) {
        }

        @Override
        public void inject(AccountDeleteProcessAct activity) {
        }

        @Override
        public void inject(UserInfoGatherAct activity) {
        }
    }

    /** The fragment component: the injectors of the Hilt fragments and their view-model factory. */
    final class FragmentScope implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            HomeEntryPageFragInjector, HomeTabContentFlowFragInjector,
            ClipRecommendFlowFragInjector,
            UserProfileDisplayFragInjector, StarRatingDlgInjector,
            UserStationLibraryFragInjector {
        /**
         * Held only to reach the activity's view model factory; fragments take nothing else from
         * it.
         */
        private final Retained retained;

        FragmentScope(Retained retained) {
            this.retained = retained;
        }

        /**
         * As in ActivityScope, the fragment and dialog injectors set no fields.
         */
        @Override
        public void injectClipRecommendFlowFrag(ClipRecommendFlowFrag fragment) {
        }

        @Override
        public void injectUserProfileDisplayFrag(UserProfileDisplayFrag fragment) {
        }

        @Override
        public void injectStarRatingDlg(StarRatingDlg dialog) {
        }

        @Override
        public void injectUserStationLibraryFrag(UserStationLibraryFrag fragment) {
        }

        /**
         * Same factory source as the host activity, so a fragment and its activity agree on which
         * view models Hilt builds.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return retained.factoryFactory();
        }

        @Override
        public void injectHomeEntryPageFrag(HomeEntryPageFrag fragment) {
        }

        @Override
        public void inject(HomeTabContentFlowFrag fragment) {
        }
    }

    /**
     * An inner class of AppComponent, so the ViewModelScope it builds sees the component's
     * providers; the SavedStateHandle and ViewModelLifecycle are accepted but not stored, as no
     * view model factory below takes them.
     */
    final class ViewModelBuilder implements ViewModelComponentBuilder {
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // A fresh scope each time Hilt builds a view model; it holds no state of its own.
            return new ViewModelScope();
        }
    }

    /** The view-model component: each Hilt view model through its own factory. */
    final class ViewModelScope implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * Rebuilt on each call; each entry wires a view model's factory to the outer component's
         * providers, so repositories and PublicShareModel stay application-wide. Trace for
         * VideoPlayEntryVM: its entry passes publicShareModel and episodeRepository; a first
         * episodeRepository.get() builds dramaApi, which builds retrofit, which builds
         * okHttpClient, and later requests reuse all four.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
            // The double cast through Provider<?> turns a factory's provider of a concrete view
            // model into a Provider<ViewModel>, which Java generics do not allow directly, hence
            // the suppressed unchecked warning.
            map.put(HomePageVM.class, (Provider<ViewModel>) (Provider<?>) HomePageVMFactory.create(publicShareModel, homeModel));
            map.put(MainCoreVM.class, (Provider<ViewModel>) (Provider<?>) MainCoreVMFactory.create(publicShareModel));
            map.put(MyCollectionVM.class, (Provider<ViewModel>) (Provider<?>) MyCollectionVmFactory.create(publicShareModel));
            map.put(ProfileViewModel.class, (Provider<ViewModel>) (Provider<?>) ProfileViewModelFactory.create(profileRepository, publicShareModel));
            // This entry is its own SignInVmFactory provider, not the DoubleCheck-wrapped
            // appSignIn, so a screen's SignInVM does not come from appSignIn's cache.
            map.put(SignInVM.class, (Provider<ViewModel>) (Provider<?>) SignInVmFactory.create(publicShareModel, accountRepository));
            map.put(UserAccountVM.class, (Provider<ViewModel>) (Provider<?>) UserAccountVMFactory.create(publicShareModel, accountRepository));
            map.put(VideoPlayEntryVM.class, (Provider<ViewModel>) (Provider<?>) VideoPlayEntryVmFactory.create(publicShareModel, episodeRepository));
            map.put(VideoRecommendVM.class, (Provider<ViewModel>) (Provider<?>) VideoRecommendVMFactory.create(publicShareModel, recommendModel));
            return map;
        }

        /**
         * Empty: none of these view models uses assisted injection, so Hilt takes each keyed class
         * from getHiltViewModelMap.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
