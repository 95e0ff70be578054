/*
 * Builds and holds the object graph that Dagger and Hilt use for the application, from a singleton
 * root down to activity, fragment, view, view-model and service scopes. The Builder takes the
 * ApplicationContextModule, and the constructor wires two cached providers, one for the
 * OkHttpClient and one for the ApiService. Each nested component keeps references to its parents,
 * so every deeper scope can reach the root. The chain runs root to activity-retained, then
 * activity, fragment, and view-with-fragment. MainViewModel is built from a MainRepository that
 * wraps an ApiServiceImplement, which in turn wraps the one shared ApiService. Every inject method
 * has an empty body, so no members are injected into the listed classes.
 */
package com.zenrevio;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zenrevio.abkotlin.Network.ApiService;
import com.zenrevio.abkotlin.Network.ApiServiceImplement;
import com.zenrevio.abkotlin.Repository.MainRepository;
import com.zenrevio.abkotlin.View.activity.CoinsHistoryActivity;
import com.zenrevio.abkotlin.View.activity.CollectCoinsActivity;
import com.zenrevio.abkotlin.View.activity.DailyOffersActivity;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.LeaderboardActivity;
import com.zenrevio.abkotlin.View.activity.OfferWallOfferStatusActivity;
import com.zenrevio.abkotlin.View.activity.ProfileDetailActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.abkotlin.View.activity.StreaksActivity;
import com.zenrevio.abkotlin.View.activity.WalletHistoryActivity;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.abkotlin.View.fragment.DynamicNewsFragment;
import com.zenrevio.abkotlin.View.fragment.EntertainmentFragment;
import com.zenrevio.abkotlin.View.fragment.GameListingFragment;
import com.zenrevio.abkotlin.View.fragment.HomeOffersFragment;
import com.zenrevio.abkotlin.View.fragment.MyReferralCodeFragment;
import com.zenrevio.abkotlin.View.fragment.NewsFragment;
import com.zenrevio.abkotlin.View.fragment.OfferStatusFragment;
import com.zenrevio.abkotlin.View.fragment.OffersWallFragment;
import com.zenrevio.abkotlin.View.fragment.WalletActivityEarningFragment;
import com.zenrevio.abkotlin.View.fragment.WalletTransactionHistoryFragment;
import com.zenrevio.abkotlin.ViewModel.MainViewModel;
import com.zenrevio.abkotlin.ViewModel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenrevio.adkotlin.DI.AppModule;
import com.zenrevio.adkotlin.DI.AppModule_ProvideOkHttpClientFactory;
import com.zenrevio.adkotlin.DI.AppModule_ProvidesApiServiceFactory;
import com.zenrevio.adkotlin.DI.AppModule_ProvidesUrlFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component of the graph. Every nested component and provider holds a pointer back to it
 * through singletonC, which is how they reach the shared providers and the application context
 * module.
 */
public final class DaggerAnalyticalApplicationClass_HiltComponents_SingletonC extends AnalyticalApplicationClass_HiltComponents.SingletonC {
  /**
   * Only read in ActivityCImpl.getHiltInternalFactoryFactory, where it supplies the Application
   * instance to the view-model factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to the static nested classes, which cannot see the enclosing instance on
   * their own.
   */
  private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC = this;

  /**
   * Wrapped in DoubleCheck, so this component creates at most one OkHttpClient and every later get
   * returns that same object.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Shared, cached ApiService. ViewModelCImpl reads it directly, so all view models across all
   * activities use one ApiService instance.
   */
  private Provider<ApiService> providesApiServiceProvider;

  private DaggerAnalyticalApplicationClass_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Must run before any provider field is read, since both fields stay null until initialize
    // assigns them.
    initialize(applicationContextModuleParam);

  }

  /**
   * Calls AppModule's factory with the URL and the single cached client. It is reached only
   * through SwitchingProvider id 0, which DoubleCheck wraps, so in practice it runs once per root
   * component.
   */
  private ApiService apiService() {
    return AppModule_ProvidesApiServiceFactory.providesApiService(AppModule_ProvidesUrlFactory.providesUrl(), provideOkHttpClientProvider.get());
  }

  /**
   * Entry point for creating the root component. The caller must set an ApplicationContextModule
   * before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The order of these two assignments does not matter. The ApiService provider reads
    // provideOkHttpClientProvider only when get is first called, by which time both fields are
    // set. The ids 0 and 1 must match the cases in SwitchingProvider.get.
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 1));
    this.providesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonC, 0));
  }

  @Override
  public void injectAnalyticalApplicationClass(AnalyticalApplicationClass analyticalApplicationClass) {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty set, so Hilt finds no entry in this multibinding.
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call creates a fresh builder, and each build of that builder yields a new
    // activity-retained component with its own lifecycle.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // The returned builder needs a Service set before build, or build fails.
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the one required module. A missing applicationContextModule is caught at build time,
   * not at setter time.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    // The module instance is not used by this component; it is only null-checked.
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The value is discarded after this check, but a null argument still throws a
      // NullPointerException here.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once, so build can only fail for a module that was never set.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AnalyticalApplicationClass_HiltComponents.SingletonC build() {
      // Fails with an error naming ApplicationContextModule if the setter was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAnalyticalApplicationClass_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * One provider class serves every root binding by switching on id, instead of having a class per
   * binding. Id 0 yields the ApiService and id 1 the OkHttpClient. Any other id throws an
   * AssertionError.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.zenrevio.abkotlin.Network.ApiService 
        // Example: the first get on providesApiServiceProvider reaches here through DoubleCheck.
        // apiService() then calls provideOkHttpClientProvider.get(), which lands in case 1 and
        // creates the client. Both results are cached, so later gets return the same objects.
        return (T) singletonC.apiService();

        case 1: // okhttp3.OkHttpClient 
        // Creates a new client on every call to this provider. Only the DoubleCheck wrapper in
        // initialize makes it a single shared instance.
        return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no seed value. build always returns a new ActivityRetainedCImpl tied to the root.
   */
  private static final class ActivityRetainedCBuilder implements AnalyticalApplicationClass_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public AnalyticalApplicationClass_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ServiceCBuilder implements AnalyticalApplicationClass_HiltComponents.ServiceC.Builder {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    /**
     * Stays null until service() is called. build checks it before use.
     */
    private Service service;

    private ServiceCBuilder(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AnalyticalApplicationClass_HiltComponents.ServiceC build() {
      // Fails when service() was never called. A null argument was already rejected in service().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Carries the whole parent chain (root, retained, activity and fragment) so the
   * view-with-fragment component can reach every outer scope. Only a View must be supplied.
   */
  private static final class ViewWithFragmentCBuilder implements AnalyticalApplicationClass_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(
        DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here, so the later check in build only catches the case where view was
      // never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AnalyticalApplicationClass_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Built by ActivityCImpl with its parents already fixed. Each build yields a new FragmentCImpl
   * for the fragment passed in.
   */
  private static final class FragmentCBuilder implements AnalyticalApplicationClass_HiltComponents.FragmentC.Builder {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AnalyticalApplicationClass_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Like the view-with-fragment builder but without a fragment parent, for views attached straight
   * to an activity.
   */
  private static final class ViewCBuilder implements AnalyticalApplicationClass_HiltComponents.ViewC.Builder {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AnalyticalApplicationClass_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Created by ActivityRetainedCImpl. Every activity component built from one builder shares that
   * retained parent.
   */
  private static final class ActivityCBuilder implements AnalyticalApplicationClass_HiltComponents.ActivityC.Builder {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AnalyticalApplicationClass_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Makes a fresh view-model component per SavedStateHandle. The same activity-retained parent is
   * shared, so view models reach the singleton ApiService through it.
   */
  private static final class ViewModelCBuilder implements AnalyticalApplicationClass_HiltComponents.ViewModelC.Builder {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public AnalyticalApplicationClass_HiltComponents.ViewModelC build() {
      // The handle is required even though ViewModelCImpl does not keep it after initialize.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Holds its parent references but offers no bindings of its own. The View passed in is not
   * stored.
   */
  private static final class ViewCImpl extends AnalyticalApplicationClass_HiltComponents.ViewC {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Lives across configuration changes of an activity and owns the ActivityRetainedLifecycle.
   * Activity components get this object as their retained parent.
   */
  private static final class ActivityRetainedCImpl extends AnalyticalApplicationClass_HiltComponents.ActivityRetainedC {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(
        DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      // Fills lifecycleProvider. getActivityRetainedLifecycle would hit a null field without this
      // call.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes one lifecycle object per retained component, so every activity built
      // from it sees the same lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through SwitchingProvider id 0. Later calls return
      // that cached instance.
      return lifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the root provider, with 0 as its only valid id. Anything else
     * throws an AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Returns a new lifecycle on each call. Caching comes only from the DoubleCheck wrapper
          // around this provider.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fragment-scoped component. It adds no bindings and passes view-model factory requests up to
   * its activity component.
   */
  private static final class FragmentCImpl extends AnalyticalApplicationClass_HiltComponents.FragmentC {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment's view models use the same key set and the same
      // activity-retained parent as the activity's own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent, so views built here can reach the fragment,
      // activity, retained and root scopes.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectWalletTransactionHistoryFragment(
        WalletTransactionHistoryFragment walletTransactionHistoryFragment) {
    }

    @Override
    public void injectWalletActivityEarningFragment(
        WalletActivityEarningFragment walletActivityEarningFragment) {
    }

    @Override
    public void injectMyReferralCodeFragment(MyReferralCodeFragment myReferralCodeFragment) {
    }

    @Override
    public void injectHomeOffersFragment(HomeOffersFragment homeOffersFragment) {
    }

    @Override
    public void injectGameListingFragment(GameListingFragment gameListingFragment) {
    }

    @Override
    public void injectEntertainmentFragment(EntertainmentFragment entertainmentFragment) {
    }

    @Override
    public void injectOffersWallFragment(OffersWallFragment offersWallFragment) {
    }

    @Override
    public void injectDynamicNewsFragment(DynamicNewsFragment fragment) {
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
    }

    @Override
    public void injectOfferStatusFragment(OfferStatusFragment offerStatusFragment) {
    }
  }

  /**
   * Builds view models for one SavedStateHandle. Its only binding is MainViewModel, exposed
   * through the map Hilt queries by class name.
   */
  private static final class ViewModelCImpl extends AnalyticalApplicationClass_HiltComponents.ViewModelC {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get builds a new MainViewModel together with a new
     * repository and API wrapper. Reuse of the instance is up to the caller.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private ViewModelCImpl(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    private ApiServiceImplement apiServiceImplement() {
      // Creates a new wrapper on each call, but every wrapper holds the same cached ApiService
      // from the root component.
      return new ApiServiceImplement(singletonC.providesApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Id 0 must match the single case in this class's SwitchingProvider.get.
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
    }

    private MainRepository mainRepository() {
      // Part of the build chain: MainViewModel needs a MainRepository, which needs an
      // ApiServiceImplement, which needs the ApiService.
      return new MainRepository(apiServiceImplement());
    }

    private MainViewModel mainViewModel() {
      // Called only from SwitchingProvider id 0. It builds the whole chain described above each
      // time.
      return new MainViewModel(mainRepository());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Hilt looks up the view model's provider in this map by its fully qualified class name. An
      // entry missing here means that view model cannot be created through this component.
      return ImmutableMap.<String, Provider<ViewModel>>of("com.zenrevio.abkotlin.ViewModel.MainViewModel", ((Provider) mainViewModelProvider));
    }

    /**
     * Reaches mainViewModel through its viewModelCImpl reference, since a static nested class
     * cannot call the outer instance directly.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenrevio.abkotlin.ViewModel.MainViewModel 
          // Example: a request for MainViewModel lands here, which calls mainViewModel(), then
          // mainRepository(), then apiServiceImplement(), and finally reads the cached ApiService.
          return (T) viewModelCImpl.mainViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-scoped component. It supplies view-model plumbing and builders for fragment and view
   * components, and injects nothing into the activities.
   */
  private static final class ActivityCImpl extends AnalyticalApplicationClass_HiltComponents.ActivityC {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectCoinsHistoryActivity(CoinsHistoryActivity coinsHistoryActivity) {
    }

    @Override
    public void injectCollectCoinsActivity(CollectCoinsActivity collectCoinsActivity) {
    }

    @Override
    public void injectDailyOffersActivity(DailyOffersActivity dailyOffersActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectLeaderboardActivity(LeaderboardActivity leaderboardActivity) {
    }

    @Override
    public void injectOfferWallOfferStatusActivity(
        OfferWallOfferStatusActivity offerWallOfferStatusActivity) {
    }

    @Override
    public void injectProfileDetailActivity(ProfileDetailActivity profileDetailActivity) {
    }

    @Override
    public void injectReferToEarnFragmentActivity(
        ReferToEarnFragmentActivity referToEarnFragmentActivity) {
    }

    @Override
    public void injectStreaksActivity(StreaksActivity streaksActivity) {
    }

    @Override
    public void injectWalletHistoryActivity(WalletHistoryActivity walletHistoryActivity) {
    }

    @Override
    public void injectWalletNewActivity(WalletNewActivity walletNewActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory from three things: the Application from the root's context
      // module, the view-model key set, and a new ViewModelCBuilder bound to this activity's
      // retained parent.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The key set has one entry, for MainViewModel, which the view-model factory uses to decide
      // which view models Hilt should build.
      return ImmutableSet.<String>of(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call. All of them share the same retained parent.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes itself in so fragment components delegate view-model requests back to this
      // activity.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built here have the activity but no fragment as their nearest parent.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Innermost component, for views inside a fragment. It holds the full parent chain but provides
   * nothing, and does not keep the View it receives.
   */
  private static final class ViewWithFragmentCImpl extends AnalyticalApplicationClass_HiltComponents.ViewWithFragmentC {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Service-scoped component. It has only the root as parent, adds no bindings, and does not store
   * the Service it receives.
   */
  private static final class ServiceCImpl extends AnalyticalApplicationClass_HiltComponents.ServiceC {
    private final DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerAnalyticalApplicationClass_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }
}
