/*
 * Declares the Dagger component tree for the app's Hilt injection: a root SingletonC and child
 * subcomponents for retained activity state, view models, activities, fragments, views and
 * services. Each parent installs a small builder module that names its child subcomponent and
 * binds the child's Builder to the Hilt builder type. Each parent also implements the entry point
 * through which Hilt's component managers fetch that builder at runtime. The tree runs SingletonC
 * to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Bindings from a parent's modules are
 * visible to all its descendants, but not the reverse.
 */
package com.zenmetec.core.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.zenmetec.android.redcat.screen.scanner.RedcatScannerActivity_GeneratedInjector;
import com.zenmetec.commonui.compose.view.toast.ToastMessageViewModel_HiltModules;
import com.zenmetec.component.data.di.ComponentRepositoryModule;
import com.zenmetec.component.presentation.view.pin.PinViewModel_HiltModules;
import com.zenmetec.component.presentation.view.timeout.TimeOutSessionViewModel_HiltModules;
import com.zenmetec.core.app.dagger.components.AppComponentHilt;
import com.zenmetec.core.app.dagger.module.CustomerPreferenceModule;
import com.zenmetec.core.app.dagger.module.OrderHistoryModule;
import com.zenmetec.core.app.dagger.module.SettingsPreferenceModule;
import com.zenmetec.core.util.redirection.di.RedirectionModule;
import com.zenmetec.detail.data.di.DetailRepositoryModule;
import com.zenmetec.detail.presentation.DetailViewModel_HiltModules;
import com.zenmetec.featureflag.di.FeatureFlagModuleHilt;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule;
import com.zenmetec.home.data.di.HomeRepositoryModule;
import com.zenmetec.home.data.di.NetworkModule;
import com.zenmetec.home.presentation.HomeViewModel_HiltModules;
import com.zenmetec.intro.data.di.IntroRepositoryModule;
import com.zenmetec.intro.data.di.PhoneNumberModule;
import com.zenmetec.intro.presentation.diningoption.DiningOptionViewModel_HiltModules;
import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel_HiltModules;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule;
import com.zenmetec.ordercart.data.di.OrderCartRepositoryModule;
import com.zenmetec.preordering.navigation.PreorderingRevampActivity_GeneratedInjector;
import com.zenmetec.preordering.navigation.PreorderingViewModel_HiltModules;
import com.zenmetec.promotion.data.di.PromotionDatastoreModule;
import com.zenmetec.promotion.data.di.PromotionRepositoryModule;
import com.zenmetec.redcat.presentation.widget.RedcatSummaryViewModel_HiltModules;
import com.zenmetec.remoteconfigmanager.di.RemoteConfigModule;
import com.zenmetec.search.data.di.SearchRepositoryModule;
import com.zenmetec.search.view.SearchViewModel_HiltModules;
import com.zenmetec.settings.data.di.SettingsRepositoryModule;
import com.zenmetec.settings.data.di.SettingsRepositorySingletonModule;
import com.zenmetec.settings.presentation.ui.SettingsActivity_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.SettingsViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.dailyops.DailyOperationViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.dailyops.DailyOperationsFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings.DataManagementFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings.DataManagementViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.DisplaySettingFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.features.FeaturesFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.features.FeaturesViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm.PromoCRMFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm.PromoCRMViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.report.ReportSettingsFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.report.ReportSettingsViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting.ViewSettingsFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting.ViewSettingsViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.hardwaresetting.HardwareSettingFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.main.MainFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.main.MainViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.orderhistory.OrderHistoryFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.orderhistory.OrderHistoryViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsViewModel_HiltModules;
import com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.setup.SetupViewModel_HiltModules;
import com.zenmetec.theme.di.ThemeManagerModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder type only: every component and module is a static nested member, so they share one
 * namespace tied to the application class.
 */
public final class ZenmeTecApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; Dagger works from the nested
   * types alone.
   */
  private ZenmeTecApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule; FragmentC hands
     * it out through the ViewWithFragmentComponentBuilderEntryPoint it implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements DailyOperationsFragment_GeneratedInjector, DataManagementFragment_GeneratedInjector, DeviceEnvironmentFragment_GeneratedInjector, DisplaySettingFragment_GeneratedInjector, FeaturesFragment_GeneratedInjector, PromoCRMFragment_GeneratedInjector, ReportSettingsFragment_GeneratedInjector, ViewSettingsFragment_GeneratedInjector, HardwareSettingFragment_GeneratedInjector, MainFragment_GeneratedInjector, OrderHistoryFragment_GeneratedInjector, PaymentSettingsFragment_GeneratedInjector, PrinterReceiptSettingsFragment_GeneratedInjector, SetupFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Produced from ActivityC through FragmentCBuilderModule and reached through the
     * FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views not attached to a fragment; it installs no modules, so it sees
   * only bindings from ActivityC and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule and reached through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          OrderCartRepositoryModule.class,
          OrderHistoryModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          DailyOperationViewModel_HiltModules.BindsModule.class,
          DataManagementViewModel_HiltModules.BindsModule.class,
          DetailViewModel_HiltModules.BindsModule.class,
          DeviceEnvironmentViewModel_HiltModules.BindsModule.class,
          DiningOptionViewModel_HiltModules.BindsModule.class,
          FeaturesViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InputPhoneViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          OrderHistoryViewModel_HiltModules.BindsModule.class,
          PaymentSettingsViewModel_HiltModules.BindsModule.class,
          PinViewModel_HiltModules.BindsModule.class,
          PreorderingViewModel_HiltModules.BindsModule.class,
          PrinterReceiptSettingsViewModel_HiltModules.BindsModule.class,
          PromoCRMViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SetupViewModel_HiltModules.BindsModule.class,
          RedcatSummaryViewModel_HiltModules.BindsModule.class,
          ReportSettingsViewModel_HiltModules.BindsModule.class,
          ToastMessageViewModel_HiltModules.BindsModule.class,
          TimeOutSessionViewModel_HiltModules.BindsModule.class,
          ViewSettingsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule. Because ViewModelC itself
    // implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, the factory reads the view
    // model bindings from each component it builds.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements RedcatScannerActivity_GeneratedInjector, PreorderingRevampActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Registered through ActivityCBuilderModule in ActivityRetainedC and fetched by
    // ActivityComponentManager through the entry point on that parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DailyOperationViewModel_HiltModules.KeyModule.class,
          DataManagementViewModel_HiltModules.KeyModule.class,
          DetailViewModel_HiltModules.KeyModule.class,
          DeviceEnvironmentViewModel_HiltModules.KeyModule.class,
          DiningOptionViewModel_HiltModules.KeyModule.class,
          FeaturesViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InputPhoneViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          OrderHistoryViewModel_HiltModules.KeyModule.class,
          PaymentSettingsViewModel_HiltModules.KeyModule.class,
          PinViewModel_HiltModules.KeyModule.class,
          PreorderingViewModel_HiltModules.KeyModule.class,
          PrinterReceiptSettingsViewModel_HiltModules.KeyModule.class,
          PromoCRMViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SetupViewModel_HiltModules.KeyModule.class,
          RedcatSummaryViewModel_HiltModules.KeyModule.class,
          ReportSettingsViewModel_HiltModules.KeyModule.class,
          ToastMessageViewModel_HiltModules.KeyModule.class,
          TimeOutSessionViewModel_HiltModules.KeyModule.class,
          ViewSettingsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC,
    // whose matching entry point hands it to the retained component manager.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule; ServiceComponentManager fetches
     * it through the entry point on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          CustomerPreferenceModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          FeatureFlagModuleHilt.class,
          AppComponentHilt.class,
          FirestoreIntegratorModule.class,
          HomeRepositoryModule.class,
          PromotionRepositoryModule.class,
          SearchRepositoryModule.class,
          MigratedRepositoryModule.class,
          PromotionDatastoreModule.class,
          RemoteConfigModule.class,
          IntroRepositoryModule.class,
          PhoneNumberModule.class,
          RedirectionModule.class,
          DetailRepositoryModule.class,
          SettingsPreferenceModule.class,
          NetworkModule.class,
          ComponentRepositoryModule.class,
          SettingsRepositoryModule.class,
          SettingsRepositorySingletonModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ThemeManagerModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements ZenmeTecApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder, the type read through
     * FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, making ViewC a sibling of FragmentC rather than a child of it.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder for ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so view model components are children of the retained
   * component and never see ActivityC bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the type requested when a
     * ViewModelC is built for a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder, read through
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder for the root's
     * ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ServiceC a direct child of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder for the root's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
