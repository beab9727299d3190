/*
 * Builds one object graph for the application and fills the fields of activities, fragments, view
 * models and helpers from it. A caller gets a builder, supplies the Application and calls build,
 * which creates the five modules and runs initialize to wire every provider once. After that, each
 * inject method reads the cached providers and passes their values to the per-class member
 * injectors. The four add methods create child components that are inner classes, so they read the
 * same application-wide providers; the swap request child also owns two providers, shared only by
 * objects injected through that child instance.
 */
package com.calbeno.myday.di.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.calbeno.myday.app.BaseApplication;
import com.calbeno.myday.app.BaseApplication_MembersInjector;
import com.calbeno.myday.auction.AuctionViewModel;
import com.calbeno.myday.auction.AuctionViewModel_MembersInjector;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.base.BaseActivity_MembersInjector;
import com.calbeno.myday.base.BaseAndroidViewModel;
import com.calbeno.myday.base.BaseAndroidViewModel_MembersInjector;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.base.BaseViewModel_MembersInjector;
import com.calbeno.myday.di.controller.ActivityComponent;
import com.calbeno.myday.di.controller.ActivityModule;
import com.calbeno.myday.di.controller.FragmentComponent;
import com.calbeno.myday.di.controller.FragmentModule;
import com.calbeno.myday.di.controller.ViewModelComponent;
import com.calbeno.myday.di.controller.ViewModelModule;
import com.calbeno.myday.feedback.FeedbackHelper;
import com.calbeno.myday.feedback.FeedbackHelper_MembersInjector;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.fragment.BaseFragment_MembersInjector;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.performance.ScorecardDataDispatcher;
import com.calbeno.myday.manager.dispatcher.performance.ScorecardDataDispatcher_MembersInjector;
import com.calbeno.myday.manager.dispatcher.shift.ShiftsDispatcher;
import com.calbeno.myday.manager.dispatcher.shift.ShiftsDispatcher_MembersInjector;
import com.calbeno.myday.swapnew.EmployeeSearchViewModel;
import com.calbeno.myday.swapnew.EmployeeSearchViewModel_MembersInjector;
import com.calbeno.myday.swapnew.FragmentEmployeeVM;
import com.calbeno.myday.swapnew.FragmentEmployeeVM_MembersInjector;
import com.calbeno.myday.swapnew.SkillComparisonViewModel;
import com.calbeno.myday.swapnew.SkillComparisonViewModel_MembersInjector;
import com.calbeno.myday.swapnew.SkillsComparisonTabViewModel;
import com.calbeno.myday.swapnew.SkillsComparisonTabViewModel_MembersInjector;
import com.calbeno.myday.swapnew.SwapEditViewModel;
import com.calbeno.myday.swapnew.SwapItemViewModel;
import com.calbeno.myday.swapnew.SwapItemViewModel_MembersInjector;
import com.calbeno.myday.swapnew.SwapRequestCreateActivity;
import com.calbeno.myday.swapnew.SwapRequestCreateActivity_MembersInjector;
import com.calbeno.myday.swapnew.SwapRequestViewModel;
import com.calbeno.myday.swapnew.SwapRequestViewModel_MembersInjector;
import com.calbeno.myday.swapnew.SwapSubmitViewModel;
import com.calbeno.myday.swapnew.SwapSubmitViewModel_MembersInjector;
import com.calbeno.myday.swapnew.SwapViewModel;
import com.calbeno.myday.swapnew.SwapViewModel_MembersInjector;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM_MembersInjector;
import com.calbeno.myday.swapnew.scope.ShiftRepository;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.timeoff.TimeOffActivity;
import com.calbeno.myday.update.SwapRequestItemStatusVewModel;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.EmployeeHelper;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.MyAuctionDao;
import com.calbeno.verintsdk.db.dao.MyShiftBidRequestDao;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: each provider field is set once in initialize and only read afterwards, so every
 * object injected through this instance, or through any child it creates, receives the same cached
 * helper, data manager, resources and context.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns the Application given to the builder as is; it is the only provider here not wrapped
   * by DoubleCheck, as it already holds a single instance.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> providesApplicationContextProvider;

  /**
   * Supplies the key string that only the analytics helper factory in initialize consumes.
   */
  private Provider<String> provideFlurryKeyProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<Resources> providesApplicationResourcesProvider;

  /**
   * Shared by both DAO providers below, so the two DAOs are built from one helper instance.
   */
  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<MyAuctionDao> providesMyAuctionDaoProvider;

  private Provider<MyShiftBidRequestDao> providesMyShiftBidRequestDaoProvider;

  /**
   * Its factory takes only the module and no other provider, so building the data manager pulls
   * nothing else out of the graph.
   */
  private Provider<DataManager> providesDataManagerProvider;

  private Provider<EmployeeHelper> provideEmployeeHelperProvider;

  private Provider<ViewHelper> provideViewHelperProvider;

  /**
   * Private, so the only way in is through builder(), whose build step has already checked that
   * the Application is non-null.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      AnalyticsModule analyticsModuleParam,
      DataManagerModule dataManagerModuleParam,
      DataBaseModule dataBaseModuleParam,
      HelpersModule helpersModuleParam,
      Application applicationParam) {
    initialize(
        appModuleParam,
        analyticsModuleParam,
        dataManagerModuleParam,
        dataBaseModuleParam,
        helpersModuleParam,
        applicationParam);
  }

  /**
   * Each call yields a fresh Builder; two builds give two independent graphs with separate cached
   * instances.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the current value of the provider fields it
   * depends on, so a dependency must be assigned before the field that uses it. The field
   * declarations follow a different order, which has no effect. Nothing is built here; DoubleCheck
   * delays each object until its first get().
   */
  private void initialize(
      final AppModule appModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final DataManagerModule dataManagerModuleParam,
      final DataBaseModule dataBaseModuleParam,
      final HelpersModule helpersModuleParam,
      final Application applicationParam) {
    // InstanceFactory rejects a null instance with a NullPointerException.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Must follow applicationProvider, which the context factory reads; DoubleCheck makes the
    // first get() call the module and every later get() return that same Context.
    this.providesApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvidesApplicationContextFactory.create(
                appModuleParam, applicationProvider));
    // Has no provider inputs, so it only has to be assigned before the analytics helper below.
    this.provideFlurryKeyProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideFlurryKeyFactory.create(analyticsModuleParam));
    // Depends on the context and key providers assigned above; its first get() also builds the
    // context and key if they are not cached yet, then caches the helper.
    this.provideAnalyticsHelperProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsHelperFactory.create(
                analyticsModuleParam, providesApplicationContextProvider, provideFlurryKeyProvider));
    // Takes no other provider, so its place in this order is free.
    this.providesDataManagerProvider =
        DoubleCheck.provider(DataManagerModule_ProvidesDataManagerFactory.create(dataManagerModuleParam));
    // Reads applicationProvider like the context provider; SwapRequestComponentImpl also takes it,
    // and that child can only be created after this constructor has finished, so the field is
    // always set by then.
    this.providesApplicationResourcesProvider =
        DoubleCheck.provider(
            AppModule_ProvidesApplicationResourcesFactory.create(
                appModuleParam, applicationProvider));
    // Built from the module alone; shared by the app component and the view model and swap request
    // children.
    this.provideEmployeeHelperProvider =
        DoubleCheck.provider(HelpersModule_ProvideEmployeeHelperFactory.create(helpersModuleParam));
    // Needs the application context provider, so it must come after the context assignment above.
    this.provideViewHelperProvider =
        DoubleCheck.provider(
            HelpersModule_ProvideViewHelperFactory.create(
                helpersModuleParam, providesApplicationContextProvider));
    // Must precede both DAO providers, which take it as input.
    this.provideDatabaseHelperProvider =
        DoubleCheck.provider(DataBaseModule_ProvideDatabaseHelperFactory.create(dataBaseModuleParam));
    // The auction DAO is cached on its first get(); building it also builds the DatabaseHelper if
    // that is not cached yet.
    this.providesMyAuctionDaoProvider =
        DoubleCheck.provider(
            DataBaseModule_ProvidesMyAuctionDaoFactory.create(
                dataBaseModuleParam, provideDatabaseHelperProvider));
    // Takes the same cached DatabaseHelper as the auction DAO, so both DAOs sit on one helper.
    this.providesMyShiftBidRequestDaoProvider =
        DoubleCheck.provider(
            DataBaseModule_ProvidesMyShiftBidRequestDaoFactory.create(
                dataBaseModuleParam, provideDatabaseHelperProvider));
  }

  /**
   * Only the analytics helper is set on the application.
   */
  @Override
  public void inject(BaseApplication app) {
    injectBaseApplication(app);
  }

  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(AnalyticsHelper helper) {
    // This component handles this type. However, there are no injections to be run.
  }

  /**
   * Overloads are chosen by static type, so a subclass such as SkillComparisonViewModel passed
   * here as a BaseViewModel gets only the four base fields and not its employee helper.
   */
  @Override
  public void inject(BaseViewModel viewModel) {
    injectBaseViewModel(viewModel);
  }

  @Override
  public void inject(FeedbackHelper feedbackHelper) {
    injectFeedbackHelper(feedbackHelper);
  }

  /**
   * Gets the same values as the overload in SwapRequestComponentImpl, since none of its fields
   * come from the swap request scope.
   */
  @Override
  public void inject(SkillComparisonViewModel viewModel) {
    injectSkillComparisonViewModel(viewModel);
  }

  @Override
  public void inject(ScorecardDataDispatcher dispatcher) {
    injectScorecardDataDispatcher(dispatcher);
  }

  @Override
  public void inject(ShiftsDispatcher dispatcher) {
    injectShiftsDispatcher(dispatcher);
  }

  @Override
  public void inject(SkillsComparisonTabViewModel viewModel) {
    injectSkillsComparisonTabViewModel(viewModel);
  }

  /**
   * Returns a new child each call; a null module fails at once with NullPointerException, though
   * the child keeps no reference to it.
   */
  @Override
  public ActivityComponent addActivityComponent(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  @Override
  public FragmentComponent addFragmentComponent(FragmentModule fragmentModule) {
    Preconditions.checkNotNull(fragmentModule);
    return new FragmentComponentImpl(fragmentModule);
  }

  @Override
  public ViewModelComponent addViewModelComponent(ViewModelModule viewModelModule) {
    Preconditions.checkNotNull(viewModelModule);
    return new ViewModelComponentImpl(viewModelModule);
  }

  /**
   * Each call creates a new child with its own scope and repository providers, so flows started by
   * two calls share no SwapRequestScope or ShiftRepository, while still sharing the
   * application-wide providers.
   */
  @Override
  public SwapRequestComponent addSwapRequestComponent(SwapRequestModule swapRequestModule) {
    Preconditions.checkNotNull(swapRequestModule);
    return new SwapRequestComponentImpl(swapRequestModule);
  }

  /**
   * Each get() on a cached provider returns the instance built on first use; the first
   * inject(BaseApplication) builds the context, key and helper, and a later inject(BaseActivity)
   * receives that very helper.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Sets the four fields that BaseViewModel's injector handles; the order of the calls only
   * decides which provider builds its object first, not what is stored.
   */
  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, providesDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, providesApplicationResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, providesApplicationContextProvider.get());
    return instance;
  }

  private FeedbackHelper injectFeedbackHelper(FeedbackHelper instance) {
    FeedbackHelper_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Repeats the base view model steps inline instead of calling injectBaseViewModel, then adds the
   * employee helper; a field added to the base steps has to appear in each such method to reach
   * these types.
   */
  private SkillComparisonViewModel injectSkillComparisonViewModel(SkillComparisonViewModel instance) {
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, providesDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, providesApplicationResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, providesApplicationContextProvider.get());
    SkillComparisonViewModel_MembersInjector.injectMEmployeeHelper(instance, provideEmployeeHelperProvider.get());
    return instance;
  }

  /**
   * The dispatcher gets only the shared analytics helper.
   */
  private ScorecardDataDispatcher injectScorecardDataDispatcher(ScorecardDataDispatcher instance) {
    ScorecardDataDispatcher_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Same single field as the scorecard dispatcher, set through its own injector.
   */
  private ShiftsDispatcher injectShiftsDispatcher(ShiftsDispatcher instance) {
    ShiftsDispatcher_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Same steps as injectSkillComparisonViewModel, through the tab view model's own injector for
   * the employee helper.
   */
  private SkillsComparisonTabViewModel injectSkillsComparisonTabViewModel(SkillsComparisonTabViewModel instance) {
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, providesDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, providesApplicationResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, providesApplicationContextProvider.get());
    SkillsComparisonTabViewModel_MembersInjector.injectMEmployeeHelper(instance, provideEmployeeHelperProvider.get());
    return instance;
  }

  /**
   * Holds the single required input; the modules have no-arg constructors and are created in
   * build, so callers cannot pass their own.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with NullPointerException, before build is reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Can be called more than once; each call returns a separate component.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build creates fresh module objects, so nothing is shared between components from
      // separate builds.
      return new DaggerAppComponent(
          new AppModule(),
          new AnalyticsModule(),
          new DataManagerModule(),
          new DataBaseModule(),
          new HelpersModule(),
          application);
    }
  }

  /**
   * A non-static inner class, so it reads the enclosing component's providers; its three activity
   * types receive the same application-wide analytics helper.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Stores nothing; every injection here draws on the parent's providers.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {

    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(TimeOffActivity timeOffActivity) {
      injectTimeOffActivity(timeOffActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * This class's own injectBaseActivity; calls inside the class resolve to it, not to the outer
     * one, with the same effect.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * TimeOffActivity gets only the field that BaseActivity's injector sets.
     */
    private TimeOffActivity injectTimeOffActivity(TimeOffActivity instance) {
      BaseActivity_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * MainActivity, too, is filled through BaseActivity's injector alone.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }
  }

  /**
   * The only child that sets the view helper, which is built on first use from the application
   * context.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    private FragmentComponentImpl(FragmentModule fragmentModule) {

    }

    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    /**
     * The analytics helper and view helper are both app-wide instances, so every fragment shares
     * them.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      BaseFragment_MembersInjector.injectMViewHelper(instance, provideViewHelperProvider.get());
      return instance;
    }
  }

  /**
   * Holds no providers of its own; all five inject methods draw on the parent.
   */
  private final class ViewModelComponentImpl implements ViewModelComponent {
    private ViewModelComponentImpl(ViewModelModule viewModelModule) {

    }

    @Override
    public void inject(BaseAndroidViewModel baseViewModel) {
      injectBaseAndroidViewModel(baseViewModel);
    }

    @Override
    public void inject(BaseViewModel baseViewModel) {
      injectBaseViewModel(baseViewModel);
    }

    /**
     * AuctionViewModel can be injected only through this child.
     */
    @Override
    public void inject(AuctionViewModel viewModel) {
      injectAuctionViewModel(viewModel);
    }

    @Override
    public void inject(SwapRequestItemStatusVewModel baseViewModel) {
      injectSwapRequestItemStatusVewModel(baseViewModel);
    }

    @Override
    public void inject(SwapRequestDetailsFragmentVM viewModel) {
      injectSwapRequestDetailsFragmentVM(viewModel);
    }

    private BaseAndroidViewModel injectBaseAndroidViewModel(BaseAndroidViewModel instance) {
      BaseAndroidViewModel_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * Same four steps as the outer injectBaseViewModel, so either route fills a BaseViewModel the
     * same way.
     */
    private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, providesApplicationContextProvider.get());
      return instance;
    }

    /**
     * After the base fields, gets both DAOs; the first such injection also builds the
     * DatabaseHelper.
     */
    private AuctionViewModel injectAuctionViewModel(AuctionViewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, providesApplicationContextProvider.get());
      AuctionViewModel_MembersInjector.injectMMyAuctionDao(instance, providesMyAuctionDaoProvider.get());
      AuctionViewModel_MembersInjector.injectMMyShiftBidRequestDao(instance, providesMyShiftBidRequestDaoProvider.get());
      return instance;
    }

    /**
     * Receives only the base fields; no member of its own is set.
     */
    private SwapRequestItemStatusVewModel injectSwapRequestItemStatusVewModel(SwapRequestItemStatusVewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, providesApplicationContextProvider.get());
      return instance;
    }

    /**
     * Base fields, then the employee helper shared with the swap request child's view models.
     */
    private SwapRequestDetailsFragmentVM injectSwapRequestDetailsFragmentVM(SwapRequestDetailsFragmentVM instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, providesApplicationContextProvider.get());
      SwapRequestDetailsFragmentVM_MembersInjector.injectMEmployeeHelper(instance, provideEmployeeHelperProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other children, owns two cached providers that live as long as this child instance;
   * objects injected through one instance share one SwapRequestScope and one ShiftRepository.
   */
  private final class SwapRequestComponentImpl implements SwapRequestComponent {
    /**
     * Built from the parent's resources provider, which is always assigned before any child can be
     * created.
     */
    private Provider<SwapRequestScope> provideSwapRequestScopeProvider;

    private Provider<ShiftRepository> provideShiftRepositoryProvider;

    /**
     * initialize runs in the constructor, so both providers are ready before any inject call.
     */
    private SwapRequestComponentImpl(SwapRequestModule swapRequestModuleParam) {
      initialize(swapRequestModuleParam);
    }

    private void initialize(final SwapRequestModule swapRequestModuleParam) {
      // Cached on its first get(); every later injection through this child receives the same
      // scope.
      this.provideSwapRequestScopeProvider =
          DoubleCheck.provider(
              SwapRequestModule_ProvideSwapRequestScopeFactory.create(
                  swapRequestModuleParam, providesApplicationResourcesProvider));
      // Takes only the module, so the repository does not depend on any parent provider.
      this.provideShiftRepositoryProvider =
          DoubleCheck.provider(
              SwapRequestModule_ProvideShiftRepositoryFactory.create(swapRequestModuleParam));
    }

    @Override
    public void inject(SwapRequestCreateActivity activity) {
      injectSwapRequestCreateActivity(activity);
    }

    @Override
    public void inject(SwapViewModel model) {
      injectSwapViewModel(model);
    }

    @Override
    public void inject(EmployeeSearchViewModel model) {
      injectEmployeeSearchViewModel(model);
    }

    @Override
    public void inject(SwapSubmitViewModel model) {
      injectSwapSubmitViewModel(model);
    }

    @Override
    public void inject(SwapEditViewModel model) {
      injectSwapEditViewModel(model);
    }

    @Override
    public void inject(SwapRequestViewModel model) {
      injectSwapRequestViewModel(model);
    }

    @Override
    public void inject(SwapItemViewModel viewModel) {
      injectSwapItemViewModel(viewModel);
    }

    @Override
    public void inject(FragmentEmployeeVM viewModel) {
      injectFragmentEmployeeVM(viewModel);
    }

    @Override
    public void inject(SkillComparisonViewModel viewModel) {
      injectSkillComparisonViewModel(viewModel);
    }

    @Override
    public void inject(SkillsComparisonTabViewModel viewModel) {
      injectSkillsComparisonTabViewModel(viewModel);
    }

    /**
     * The activity gets the app-wide analytics helper and this child's scope, so view models
     * injected through the same child see the same scope object as the activity.
     */
    private SwapRequestCreateActivity injectSwapRequestCreateActivity(
        SwapRequestCreateActivity instance) {
      BaseActivity_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      SwapRequestCreateActivity_MembersInjector.injectMSwapRequestScope(instance, provideSwapRequestScopeProvider.get());
      return instance;
    }

    /**
     * Base fields come from the outer component through the explicit DaggerAppComponent.this, then
     * the scope and repository from this child.
     */
    private SwapViewModel injectSwapViewModel(SwapViewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, DaggerAppComponent.this.providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, DaggerAppComponent.this.providesApplicationContextProvider.get());
      SwapViewModel_MembersInjector.injectMSwapRequestScope(instance, provideSwapRequestScopeProvider.get());
      SwapViewModel_MembersInjector.injectMShiftRepository(instance, provideShiftRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets the scope and employee helper but no shift repository.
     */
    private EmployeeSearchViewModel injectEmployeeSearchViewModel(
        EmployeeSearchViewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, DaggerAppComponent.this.providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, DaggerAppComponent.this.providesApplicationContextProvider.get());
      EmployeeSearchViewModel_MembersInjector.injectMSwapRequestScope(instance, provideSwapRequestScopeProvider.get());
      EmployeeSearchViewModel_MembersInjector.injectMEmployeeHelper(instance, DaggerAppComponent.this.provideEmployeeHelperProvider.get());
      return instance;
    }

    /**
     * Gets the scope only, besides the base fields.
     */
    private SwapSubmitViewModel injectSwapSubmitViewModel(SwapSubmitViewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, DaggerAppComponent.this.providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, DaggerAppComponent.this.providesApplicationContextProvider.get());
      SwapSubmitViewModel_MembersInjector.injectMSwapRequestScope(instance, provideSwapRequestScopeProvider.get());
      return instance;
    }

    /**
     * Its last two steps use SwapViewModel's injector, so it receives the same scope and
     * repository that a SwapViewModel injected through this child would.
     */
    private SwapEditViewModel injectSwapEditViewModel(SwapEditViewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, DaggerAppComponent.this.providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, DaggerAppComponent.this.providesApplicationContextProvider.get());
      SwapViewModel_MembersInjector.injectMSwapRequestScope(instance, provideSwapRequestScopeProvider.get());
      SwapViewModel_MembersInjector.injectMShiftRepository(instance, provideShiftRepositoryProvider.get());
      return instance;
    }

    /**
     * The only method in this child that sets the scope, the repository and the employee helper
     * together.
     */
    private SwapRequestViewModel injectSwapRequestViewModel(SwapRequestViewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, DaggerAppComponent.this.providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, DaggerAppComponent.this.providesApplicationContextProvider.get());
      SwapRequestViewModel_MembersInjector.injectMSwapRequestScope(instance, provideSwapRequestScopeProvider.get());
      SwapRequestViewModel_MembersInjector.injectMShiftRepository(instance, provideShiftRepositoryProvider.get());
      SwapRequestViewModel_MembersInjector.injectMEmployeeHelper(instance, DaggerAppComponent.this.provideEmployeeHelperProvider.get());
      return instance;
    }

    /**
     * Gets no scope or repository, only application-wide values, so injecting it through another
     * child would give it the same objects.
     */
    private SwapItemViewModel injectSwapItemViewModel(SwapItemViewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, DaggerAppComponent.this.providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, DaggerAppComponent.this.providesApplicationContextProvider.get());
      SwapItemViewModel_MembersInjector.injectMEmployeeHelper(instance, DaggerAppComponent.this.provideEmployeeHelperProvider.get());
      return instance;
    }

    /**
     * Employee helper, then the scope shared with this child's activity and other view models.
     */
    private FragmentEmployeeVM injectFragmentEmployeeVM(FragmentEmployeeVM instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, DaggerAppComponent.this.providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, DaggerAppComponent.this.providesApplicationContextProvider.get());
      FragmentEmployeeVM_MembersInjector.injectMEmployeeHelper(instance, DaggerAppComponent.this.provideEmployeeHelperProvider.get());
      FragmentEmployeeVM_MembersInjector.injectMSwapRequestScope(instance, provideSwapRequestScopeProvider.get());
      return instance;
    }

    /**
     * Gets the same values as the parent's injectSkillComparisonViewModel, since none of its
     * fields come from this child's providers.
     */
    private SkillComparisonViewModel injectSkillComparisonViewModel(
        SkillComparisonViewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, DaggerAppComponent.this.providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, DaggerAppComponent.this.providesApplicationContextProvider.get());
      SkillComparisonViewModel_MembersInjector.injectMEmployeeHelper(instance, DaggerAppComponent.this.provideEmployeeHelperProvider.get());
      return instance;
    }

    /**
     * Like the skill comparison method above, reads only application-wide providers.
     */
    private SkillsComparisonTabViewModel injectSkillsComparisonTabViewModel(
        SkillsComparisonTabViewModel instance) {
      BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      BaseViewModel_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.providesDataManagerProvider.get());
      BaseViewModel_MembersInjector.injectMResources(instance, DaggerAppComponent.this.providesApplicationResourcesProvider.get());
      BaseViewModel_MembersInjector.injectMContext(instance, DaggerAppComponent.this.providesApplicationContextProvider.get());
      SkillsComparisonTabViewModel_MembersInjector.injectMEmployeeHelper(instance, DaggerAppComponent.this.provideEmployeeHelperProvider.get());
      return instance;
    }
  }
}
