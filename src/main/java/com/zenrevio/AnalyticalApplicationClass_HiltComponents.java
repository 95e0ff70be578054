/*
 * Abstract component shapes that the Dagger singleton component and its subcomponents implement.
 * The supertypes form the component tree: SingletonC can build ActivityRetainedC and ServiceC,
 * ActivityRetainedC builds ActivityC, ActivityC builds FragmentC and ViewC and reaches ViewModelC
 * through the view model factory, and FragmentC builds ViewWithFragmentC. Each Builder is how a
 * parent creates its child, and each _GeneratedInjector supertype is the inject method for one
 * entry-point class.
 */
package com.zenrevio;

import com.zenrevio.abkotlin.View.activity.CoinsHistoryActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.activity.CollectCoinsActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.activity.DailyOffersActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.activity.HomeActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.activity.LeaderboardActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.activity.OfferWallOfferStatusActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.activity.ProfileDetailActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.activity.StreaksActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.activity.WalletHistoryActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity_GeneratedInjector;
import com.zenrevio.abkotlin.View.fragment.DynamicNewsFragment_GeneratedInjector;
import com.zenrevio.abkotlin.View.fragment.EntertainmentFragment_GeneratedInjector;
import com.zenrevio.abkotlin.View.fragment.GameListingFragment_GeneratedInjector;
import com.zenrevio.abkotlin.View.fragment.HomeOffersFragment_GeneratedInjector;
import com.zenrevio.abkotlin.View.fragment.MyReferralCodeFragment_GeneratedInjector;
import com.zenrevio.abkotlin.View.fragment.NewsFragment_GeneratedInjector;
import com.zenrevio.abkotlin.View.fragment.OfferStatusFragment_GeneratedInjector;
import com.zenrevio.abkotlin.View.fragment.OffersWallFragment_GeneratedInjector;
import com.zenrevio.abkotlin.View.fragment.WalletActivityEarningFragment_GeneratedInjector;
import com.zenrevio.abkotlin.View.fragment.WalletTransactionHistoryFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types that DaggerAnalyticalApplicationClass_HiltComponents_SingletonC implements.
 * Each one joins the Hilt entry points that the runtime casts to with the injectors of the
 * application's entry points.
 */
public final class AnalyticalApplicationClass_HiltComponents {
  /**
   * Private constructor: the class only groups the nested types and is never instantiated.
   */
  private AnalyticalApplicationClass_HiltComponents() {
  }

  /**
   * Lives as long as the application. The builder entry points here are what Hilt's managers cast
   * the application's component to when they need a retained or service component, and
   * FragmentGetContextFix's entry point is read from it.
   */
  public abstract static class SingletonC implements AnalyticalApplicationClass_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * One per activity that survives configuration changes. Its lifecycle entry point exposes the
   * retained lifecycle, and activity components are built from it so they can share retained
   * bindings.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder handed out by the singleton's retained-component entry point.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance. An activity can be injected only if its injector is among these
   * supertypes, so a new injected activity must appear here; the factory entry points supply
   * Hilt's default ViewModel factory for the activity.
   */
  public abstract static class ActivityC implements CoinsHistoryActivity_GeneratedInjector,
      CollectCoinsActivity_GeneratedInjector,
      DailyOffersActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LeaderboardActivity_GeneratedInjector,
      OfferWallOfferStatusActivity_GeneratedInjector,
      ProfileDetailActivity_GeneratedInjector,
      ReferToEarnFragmentActivity_GeneratedInjector,
      StreaksActivity_GeneratedInjector,
      WalletHistoryActivity_GeneratedInjector,
      WalletNewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder that ActivityComponentManager obtains through the retained component's entry point.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created per ViewModel by HiltViewModelFactory, whose entry point here exposes the ViewModel
   * factories it chooses from by class.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built from ActivityC for views; no view injectors are listed among its supertypes.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment, built from ActivityC. The same listing rule holds for fragments, and its own
   * entry point builds ViewWithFragmentC for views created inside these fragments.
   */
  public abstract static class FragmentC implements DynamicNewsFragment_GeneratedInjector,
      EntertainmentFragment_GeneratedInjector,
      GameListingFragment_GeneratedInjector,
      HomeOffersFragment_GeneratedInjector,
      MyReferralCodeFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      OfferStatusFragment_GeneratedInjector,
      OffersWallFragment_GeneratedInjector,
      WalletActivityEarningFragment_GeneratedInjector,
      WalletTransactionHistoryFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views inflated with a fragment's context; like ViewC, it lists no
   * injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built from the singleton through ServiceComponentManager; it lists no service injectors.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
