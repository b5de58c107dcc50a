/*
 * Builds and hands out every object the app gets by injection. A root container, made once for the
 * application, lazily creates and caches three Retrofit clients, a SharedPref, one MessageDatabase
 * and seven DAOs read from it. It opens nested containers for retained activity state, activities,
 * fragments, views, services and ViewModels, and each nested one keeps references to its parents
 * so it can reach their cached objects. ViewModels are made by an activity's factory through a
 * fresh ViewModel container, whose integer-keyed providers assemble new repositories and use cases
 * on every request from the root's cached pieces. Each builder needs its one required argument set
 * before build(), or build() fails.
 */
package com.valtavel.chatgptv2;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.valtavel.chatgptv2.ui.chat.ChatDetailFragment;
import com.valtavel.chatgptv2.ui.chat.ChatDetailViewModel;
import com.valtavel.chatgptv2.ui.chat.ChatDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtavel.chatgptv2.ui.dialog.profragment.ProFragmentDialog;
import com.valtavel.chatgptv2.ui.dialog.profragment.ProductFragmentViewModel;
import com.valtavel.chatgptv2.ui.dialog.profragment.ProductFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtavel.chatgptv2.ui.documentlist.DocumentListFragment;
import com.valtavel.chatgptv2.ui.documentlist.DocumentListViewModel;
import com.valtavel.chatgptv2.ui.documentlist.DocumentListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtavel.chatgptv2.ui.experts.ExpertsFragment;
import com.valtavel.chatgptv2.ui.experts.ExpertsViewModel;
import com.valtavel.chatgptv2.ui.experts.ExpertsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtavel.chatgptv2.ui.generate.GenerateFragment;
import com.valtavel.chatgptv2.ui.generate.GenerateViewModel;
import com.valtavel.chatgptv2.ui.generate.GenerateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtavel.chatgptv2.ui.intro.IntroFragment;
import com.valtavel.chatgptv2.ui.intro.IntroViewModel;
import com.valtavel.chatgptv2.ui.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtavel.chatgptv2.ui.main.MainFragment;
import com.valtavel.chatgptv2.ui.main.MainViewModel;
import com.valtavel.chatgptv2.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtavel.chatgptv2.ui.messagelist.ChatListFragment;
import com.valtavel.chatgptv2.ui.messagelist.ChatListViewModel;
import com.valtavel.chatgptv2.ui.messagelist.ChatListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtavel.chatgptv2.ui.splash.SplashFragment;
import com.valtavel.chatgptv2.ui.splash.SplashViewModel;
import com.valtavel.chatgptv2.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtavel.chatgptv2.ui.webview.WebViewModel;
import com.valtavel.chatgptv2.ui.webview.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valtavel.chatgptv2.ui.webview.WebviewActivity;
import com.valtavel.data.di.ChatGPTModule_ProvideChatRepositoryFactory;
import com.valtavel.data.di.ChatGPTModule_ProvideMessageRepositoryFactory;
import com.valtavel.data.di.FileModule_ProvideFileRepositoryFactory;
import com.valtavel.data.di.RytrModule_ProvideRytrRepositoryFactory;
import com.valtavel.data.di.UserModule_ProvideUserRepositoryFactory;
import com.valtavel.data.services.chatgpt.mapper.AskResponseMapper;
import com.valtavel.data.services.chatgpt.mapper.BardAskResponseMapper;
import com.valtavel.data.services.chatgpt.mapper.MessageEntityMapper;
import com.valtavel.data.services.files.mapper.FileEntityMapper;
import com.valtavel.data.services.rytr.mapper.LanguageEntityMapper;
import com.valtavel.data.services.rytr.mapper.TonesEntityMapper;
import com.valtavel.data.services.rytr.mapper.UseCaseEntityMapper;
import com.valtavel.data.services.user.mapper.UserEntityMapper;
import com.valtavel.domain.chatgpt.repository.ChatRepository;
import com.valtavel.domain.chatgpt.repository.MessageGPTRepository;
import com.valtavel.domain.chatgpt.usecase.ChatUseCase;
import com.valtavel.domain.chatgpt.usecase.GetMessageUseCase;
import com.valtavel.domain.chatgpt.usecase.SendMessageUseCase;
import com.valtavel.domain.files.repository.FileRepository;
import com.valtavel.domain.files.usecase.GetFilesUseCase;
import com.valtavel.domain.rytr.repository.RytrRepository;
import com.valtavel.domain.rytr.usecase.GenerateDocumentUseCase;
import com.valtavel.domain.rytr.usecase.GetLanguagesUseCase;
import com.valtavel.domain.rytr.usecase.GetTonesUseCase;
import com.valtavel.domain.rytr.usecase.GetUseCaseUseCase;
import com.valtavel.domain.user.repository.UserRepository;
import com.valtavel.domain.user.usecase.UserUseCase;
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO;
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO;
import com.valtavel.localdatasource.db.MessageDatabase;
import com.valtavel.localdatasource.di.MessageDatabaseModule;
import com.valtavel.localdatasource.di.MessageDatabaseModule_ProvideChatDAOFactory;
import com.valtavel.localdatasource.di.MessageDatabaseModule_ProvideFileDAOFactory;
import com.valtavel.localdatasource.di.MessageDatabaseModule_ProvideLanguageDAOFactory;
import com.valtavel.localdatasource.di.MessageDatabaseModule_ProvideMessageDAOFactory;
import com.valtavel.localdatasource.di.MessageDatabaseModule_ProvideToneDAOFactory;
import com.valtavel.localdatasource.di.MessageDatabaseModule_ProvideUseCaseDAOFactory;
import com.valtavel.localdatasource.di.MessageDatabaseModule_ProvideUserDAOFactory;
import com.valtavel.localdatasource.di.MessageDatabaseModule_ProvideDatabaseFactory;
import com.valtavel.localdatasource.di.SharedModule;
import com.valtavel.localdatasource.di.SharedModule_ProvideSharedPrefFactory;
import com.valtavel.localdatasource.rytr.dao.FileDAO;
import com.valtavel.localdatasource.rytr.dao.LanguageDAO;
import com.valtavel.localdatasource.rytr.dao.ToneDAO;
import com.valtavel.localdatasource.rytr.dao.UseCaseDAO;
import com.valtavel.localdatasource.shared.SharedPref;
import com.valtavel.localdatasource.user.dao.UserDAO;
import com.valtavel.remotedatasource.di.FirebaseModule;
import com.valtavel.remotedatasource.di.FirebaseModule_ProvideFirebaseDataSourceFactory;
import com.valtavel.remotedatasource.di.NetworkModule;
import com.valtavel.remotedatasource.di.NetworkModule_ProvideRetrofitClientFactory;
import com.valtavel.remotedatasource.di.NetworkModule_ProvideRytrRetrofitClientFactory;
import com.valtavel.remotedatasource.di.NetworkModule_ProvideServerRetrofitClientFactory;
import com.valtavel.remotedatasource.firebase.RemoteDataSource;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root container of the hierarchy. The constructor is private, so instances come only from
 * builder().build(). Its twelve cached providers are the only objects kept for the whole life of
 * the component. Every nested container reaches them through the singletonC reference it is given,
 * never by building its own copies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChatGPTApp_HiltComponents_SingletonC extends ChatGPTApp_HiltComponents.SingletonC {
  // Source of the Context passed to every Retrofit, SharedPref and database factory call, and of
  // the Application that ActivityCImpl hands to the ViewModel factory. Builder.build() rejects a
  // null value, so this is always set.
  private final ApplicationContextModule applicationContextModule;

  // First argument to the three Retrofit factory calls (switch cases 0, 1 and 8). Builder.build()
  // puts a new NetworkModule here when none was supplied, so it is never null.
  private final NetworkModule networkModule;

  // Static nested classes have no implicit link to an enclosing instance. This self-reference is
  // what gets passed down to every builder, container and SwitchingProvider, so they can read this
  // component's fields.
  private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC = this;

  // Each provider field below holds a DoubleCheck wrapper around a SwitchingProvider with a fixed
  // id. The first get() runs the matching switch case, and every later call returns that same
  // object, so each type exists at most once per root component. This field is id 0.
  private Provider<Retrofit> provideRetrofitClientProvider;

  // Id 1. Building this client also calls provideSharedPrefProvider.get(), so the first request
  // for it creates the SharedPref as well if nothing else has.
  private Provider<Retrofit> provideServerRetrofitClientProvider;

  private Provider<SharedPref> provideSharedPrefProvider;

  // Id 4. Read by the seven DAO cases rather than by any ViewModel code directly.
  private Provider<MessageDatabase> provideDatabaseProvider;

  private Provider<MessageDAO> provideMessageDAOProvider;

  private Provider<ChatDAO> provideChatDAOProvider;

  private Provider<UserDAO> provideUserDAOProvider;

  private Provider<FileDAO> provideFileDAOProvider;

  // Id 8. A third, separate Retrofit instance. Among the ViewModel container's methods only
  // rytrRepository() reads it.
  private Provider<Retrofit> provideRytrRetrofitClientProvider;

  private Provider<LanguageDAO> provideLanguageDAOProvider;

  private Provider<ToneDAO> provideToneDAOProvider;

  private Provider<UseCaseDAO> provideUseCaseDAOProvider;

  // Both modules are stored before initialize() runs. Later get() calls read them back as
  // singletonC.networkModule and singletonC.applicationContextModule, not through these
  // parameters.
  private DaggerChatGPTApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      NetworkModule networkModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.networkModule = networkModuleParam;
    initialize(applicationContextModuleParam, networkModuleParam);

  }

  // Entry point for construction. Callers must supply an ApplicationContextModule before build(),
  // and the NetworkModule is optional.
  public static Builder builder() {
    return new Builder();
  }

  // Only wraps providers; nothing is created here. Fields are assigned out of id order (id 2
  // before id 1, id 4 before id 3), and this has no effect. A switch case reads its sibling fields
  // only when get() runs, and by then all twelve fields are set.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final NetworkModule networkModuleParam) {
    this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 0));
    this.provideSharedPrefProvider = DoubleCheck.provider(new SwitchingProvider<SharedPref>(singletonC, 2));
    this.provideServerRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MessageDatabase>(singletonC, 4));
    this.provideMessageDAOProvider = DoubleCheck.provider(new SwitchingProvider<MessageDAO>(singletonC, 3));
    this.provideChatDAOProvider = DoubleCheck.provider(new SwitchingProvider<ChatDAO>(singletonC, 5));
    this.provideUserDAOProvider = DoubleCheck.provider(new SwitchingProvider<UserDAO>(singletonC, 6));
    this.provideFileDAOProvider = DoubleCheck.provider(new SwitchingProvider<FileDAO>(singletonC, 7));
    this.provideRytrRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 8));
    this.provideLanguageDAOProvider = DoubleCheck.provider(new SwitchingProvider<LanguageDAO>(singletonC, 9));
    this.provideToneDAOProvider = DoubleCheck.provider(new SwitchingProvider<ToneDAO>(singletonC, 10));
    this.provideUseCaseDAOProvider = DoubleCheck.provider(new SwitchingProvider<UseCaseDAO>(singletonC, 11));
  }

  @Override
  public void injectChatGPTApp(ChatGPTApp chatGPTApp) {
  }

  // Nothing contributes to this set, so every call returns an empty immutable set.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  // Each call returns a new builder, and each build() on it makes a new ActivityRetainedCImpl with
  // its own lifecycle provider.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // A new builder per call. The resulting ServiceCImpl links back to this root only.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Collects the one View that a ViewWithFragmentCImpl needs, and carries the fragment's whole
  // chain of parent containers into it.
  private static final class ViewWithFragmentCBuilder implements ChatGPTApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null argument fails here at once with NullPointerException instead of surfacing later at
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChatGPTApp_HiltComponents.ViewWithFragmentC build() {
      // Covers the case where view() was never called. checkBuilderRequirement then throws
      // IllegalStateException naming View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Same pattern as the view-with-fragment builder, but for views attached straight to an
  // activity, so it carries no fragment container.
  private static final class ViewCBuilder implements ChatGPTApp_HiltComponents.ViewC.Builder {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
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
    public ChatGPTApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Makes one ActivityCImpl per build(), tied to the retained container it came from.
  // activity(...) must be called first or build() throws IllegalStateException.
  private static final class ActivityCBuilder implements ChatGPTApp_HiltComponents.ActivityC.Builder {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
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
    public ChatGPTApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Makes one FragmentCImpl per build(), under the given activity and retained containers. A null
  // fragment fails in fragment(...); a never-set one fails in build().
  private static final class FragmentCBuilder implements ChatGPTApp_HiltComponents.FragmentC.Builder {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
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
    public ChatGPTApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Makes ViewModel containers. It is created without a SavedStateHandle, so whoever holds it must
  // call savedStateHandle(...) before build(), or build() throws IllegalStateException.
  private static final class ViewModelCBuilder implements ChatGPTApp_HiltComponents.ViewModelC.Builder {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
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
    public ChatGPTApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A new FirebaseModule is made here for each ViewModel container, so remoteDataSource() in
      // different containers receives different module instances.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, new FirebaseModule(), savedStateHandle);
    }
  }

  // Holds the chain of parent containers for a view inside a fragment. It declares no bindings of
  // its own.
  private static final class ViewWithFragmentCImpl extends ChatGPTApp_HiltComponents.ViewWithFragmentC {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Container for one fragment. It creates no objects itself; ViewModel access and child builders
  // are forwarded through the activity container it was built under.
  private static final class FragmentCImpl extends ChatGPTApp_HiltComponents.FragmentC {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegating to the activity means a fragment sees the same Application and ViewModel key set
     * as its host activity. Each call still builds a new factory object, because the activity
     * method does.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes itself as the fragment parent, so views built from here can reach this fragment, its
     * activity and the retained container.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectChatDetailFragment(ChatDetailFragment chatDetailFragment) {
    }

    @Override
    public void injectChatListFragment(ChatListFragment chatListFragment) {
    }

    @Override
    public void injectDocumentListFragment(DocumentListFragment documentListFragment) {
    }

    @Override
    public void injectExpertsFragment(ExpertsFragment expertsFragment) {
    }

    @Override
    public void injectGenerateFragment(GenerateFragment generateFragment) {
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectProFragmentDialog(ProFragmentDialog proFragmentDialog) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }
  }

  private static final class ViewCImpl extends ChatGPTApp_HiltComponents.ViewC {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Container for one activity. Its main work is assembling the ViewModel factory. Its
  // activityRetainedCImpl is passed on to every ViewModel builder so that ViewModels stay attached
  // to the retained container.
  private static final class ActivityCImpl extends ChatGPTApp_HiltComponents.ActivityC {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectWebviewActivity(WebviewActivity webviewActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines three things: the Application from the root's module, the ten ViewModel keys, and
      // a new ViewModelCBuilder that has no SavedStateHandle yet. A new factory and builder are
      // made on every call; nothing here is cached.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Ten keys, one per ViewModel class that has a provider in ViewModelCImpl. The set is
      // rebuilt on each call. ImmutableSet.of would silently collapse duplicates, so a repeated
      // key would shrink the set rather than fail.
      return ImmutableSet.<String>of(ChatDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DocumentListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExpertsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenerateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same kind of builder as the one inside the factory above: a new instance per call, bound
      // to this activity's retained container.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Gives fragments this activity container as parent, so FragmentCImpl can forward its
      // factory requests back here.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built through this builder get the activity and retained containers but no fragment
      // container.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  // Container behind one ViewModel creation. It holds one SavedStateHandle and one FirebaseModule.
  // Its providers and helper methods are not cached, so repositories, mappers and use cases are
  // made anew on each call, and they all draw on the root's cached Retrofit clients, SharedPref
  // and DAOs.
  private static final class ViewModelCImpl extends ChatGPTApp_HiltComponents.ViewModelC {
    /**
     * Passed to every remoteDataSource() call in this container, so all RemoteDataSource objects
     * made here share this one module instance.
     */
    private final FirebaseModule firebaseModule;

    /**
     * Read only by switch case 0, so ChatDetailViewModel is the one ViewModel that receives the
     * handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these ten fields is wrapped in DoubleCheck. Each get() runs the switch again and
     * returns a new ViewModel.
     */
    private Provider<ChatDetailViewModel> chatDetailViewModelProvider;

    private Provider<ChatListViewModel> chatListViewModelProvider;

    private Provider<DocumentListViewModel> documentListViewModelProvider;

    private Provider<ExpertsViewModel> expertsViewModelProvider;

    private Provider<GenerateViewModel> generateViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ProductFragmentViewModel> productFragmentViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    private ViewModelCImpl(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, FirebaseModule firebaseModuleParam,
        SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.firebaseModule = firebaseModuleParam;
      this.savedStateHandle = savedStateHandleParam;
      initialize(firebaseModuleParam, savedStateHandleParam);

    }

    /**
     * Returns a new RemoteDataSource on each call, built from the root's cached server Retrofit
     * client and SharedPref.
     */
    private RemoteDataSource remoteDataSource() {
      return FirebaseModule_ProvideFirebaseDataSourceFactory.provideFirebaseDataSource(firebaseModule, singletonC.provideServerRetrofitClientProvider.get(), singletonC.provideSharedPrefProvider.get());
    }

    private UserRepository userRepository() {
      // Each call makes a new repository, a new UserEntityMapper and, through remoteDataSource(),
      // a new RemoteDataSource. The UserDAO, ChatDAO and SharedPref are the root's single
      // instances.
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(singletonC.provideUserDAOProvider.get(), singletonC.provideChatDAOProvider.get(), new UserEntityMapper(), remoteDataSource(), singletonC.provideSharedPrefProvider.get());
    }

    private MessageGPTRepository messageGPTRepository() {
      // Besides the two cached Retrofit clients and two DAOs, each call builds three new mappers
      // and a new user repository through userRepository(). Every message repository therefore
      // owns its own user repository.
      return ChatGPTModule_ProvideMessageRepositoryFactory.provideMessageRepository(singletonC.provideRetrofitClientProvider.get(), singletonC.provideServerRetrofitClientProvider.get(), new AskResponseMapper(), new BardAskResponseMapper(), new MessageEntityMapper(), singletonC.provideMessageDAOProvider.get(), singletonC.provideChatDAOProvider.get(), userRepository());
    }

    private SendMessageUseCase sendMessageUseCase() {
      // Calls messageGPTRepository() again rather than sharing one. Together with
      // getMessageUseCase() below, a single ViewModel that needs both ends up with two message
      // repositories.
      return new SendMessageUseCase(messageGPTRepository());
    }

    private GetMessageUseCase getMessageUseCase() {
      return new GetMessageUseCase(messageGPTRepository());
    }

    private UserUseCase userUseCase() {
      // One more user repository, separate from those built inside message or Rytr repositories.
      return new UserUseCase(userRepository());
    }

    private ChatRepository chatRepository() {
      // Unlike the message and Rytr repositories, this one does not pull in a user repository. It
      // uses only the first Retrofit client and the chat and message DAOs.
      return ChatGPTModule_ProvideChatRepositoryFactory.provideChatRepository(singletonC.provideRetrofitClientProvider.get(), singletonC.provideChatDAOProvider.get(), singletonC.provideMessageDAOProvider.get());
    }

    private ChatUseCase chatUseCase() {
      return new ChatUseCase(chatRepository());
    }

    private FileRepository fileRepository() {
      // Only a FileDAO and a new mapper are needed, so no network client or user repository is
      // built.
      return FileModule_ProvideFileRepositoryFactory.provideFileRepository(singletonC.provideFileDAOProvider.get(), new FileEntityMapper());
    }

    private GetFilesUseCase getFilesUseCase() {
      return new GetFilesUseCase(fileRepository());
    }

    private RytrRepository rytrRepository() {
      // Each call builds three new mappers and its own user repository, and reads the Rytr client
      // plus four DAOs from the root. The FileDAO here is the same instance fileRepository()
      // receives.
      return RytrModule_ProvideRytrRepositoryFactory.provideRytrRepository(singletonC.provideRytrRetrofitClientProvider.get(), singletonC.provideLanguageDAOProvider.get(), singletonC.provideToneDAOProvider.get(), singletonC.provideUseCaseDAOProvider.get(), singletonC.provideFileDAOProvider.get(), new LanguageEntityMapper(), new TonesEntityMapper(), new UseCaseEntityMapper(), userRepository());
    }

    private GetLanguagesUseCase getLanguagesUseCase() {
      // Each of these four Rytr use cases calls rytrRepository() on its own, so one
      // GenerateViewModel ends up holding four separate Rytr repositories.
      return new GetLanguagesUseCase(rytrRepository());
    }

    private GetUseCaseUseCase getUseCaseUseCase() {
      return new GetUseCaseUseCase(rytrRepository());
    }

    private GetTonesUseCase getTonesUseCase() {
      return new GetTonesUseCase(rytrRepository());
    }

    private GenerateDocumentUseCase generateDocumentUseCase() {
      return new GenerateDocumentUseCase(rytrRepository());
    }

    /**
     * Only creates the ten switching providers; no ViewModel or repository is built until a
     * provider's get() is called. Every provider shares viewModelCImpl, so all ViewModels made
     * here see the same SavedStateHandle and FirebaseModule.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FirebaseModule firebaseModuleParam,
        final SavedStateHandle savedStateHandleParam) {
      this.chatDetailViewModelProvider = new SwitchingProvider<ChatDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.chatListViewModelProvider = new SwitchingProvider<ChatListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.documentListViewModelProvider = new SwitchingProvider<DocumentListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.expertsViewModelProvider = new SwitchingProvider<ExpertsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.generateViewModelProvider = new SwitchingProvider<GenerateViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.introViewModelProvider = new SwitchingProvider<IntroViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.productFragmentViewModelProvider = new SwitchingProvider<ProductFragmentViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.webViewModelProvider = new SwitchingProvider<WebViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, the same ten classes as
      // ActivityCImpl.getViewModelKeys(). A lookup by a class's name only finds its provider if
      // the strings match exactly. The raw Provider casts let a typed provider be stored as
      // Provider<ViewModel>. If the same key were put twice, Guava's build() would throw
      // IllegalArgumentException.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(10).put("com.valtavel.chatgptv2.ui.chat.ChatDetailViewModel", ((Provider) chatDetailViewModelProvider)).put("com.valtavel.chatgptv2.ui.messagelist.ChatListViewModel", ((Provider) chatListViewModelProvider)).put("com.valtavel.chatgptv2.ui.documentlist.DocumentListViewModel", ((Provider) documentListViewModelProvider)).put("com.valtavel.chatgptv2.ui.experts.ExpertsViewModel", ((Provider) expertsViewModelProvider)).put("com.valtavel.chatgptv2.ui.generate.GenerateViewModel", ((Provider) generateViewModelProvider)).put("com.valtavel.chatgptv2.ui.intro.IntroViewModel", ((Provider) introViewModelProvider)).put("com.valtavel.chatgptv2.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.valtavel.chatgptv2.ui.dialog.profragment.ProductFragmentViewModel", ((Provider) productFragmentViewModelProvider)).put("com.valtavel.chatgptv2.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.valtavel.chatgptv2.ui.webview.WebViewModel", ((Provider) webViewModelProvider)).build();
    }

    /**
     * Resolves one ViewModel type by its integer id. This keeps construction in a single switch
     * instead of one class per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id must be one of the values set in initialize(), 0 to 9; any other value only fails
       * later, when get() runs.
       */
      SwitchingProvider(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case numbers follow the order used in initialize(), not the map order in
        // getHiltViewModelMap().
        switch (id) {
          case 0: // com.valtavel.chatgptv2.ui.chat.ChatDetailViewModel 
          // Worked count for one ChatDetailViewModel: sendMessageUseCase() and getMessageUseCase()
          // each build a message repository, and each of those builds a user repository.
          // userUseCase() adds a third user repository, and chatUseCase() builds one chat
          // repository. That gives two message repositories, three user repositories and three
          // RemoteDataSources, all on the same cached DAOs and clients.
          return (T) new ChatDetailViewModel(viewModelCImpl.sendMessageUseCase(), viewModelCImpl.getMessageUseCase(), viewModelCImpl.userUseCase(), viewModelCImpl.chatUseCase(), viewModelCImpl.savedStateHandle);

          case 1: // com.valtavel.chatgptv2.ui.messagelist.ChatListViewModel 
          // Builds one chat repository and one user repository; no message or Rytr repository is
          // involved.
          return (T) new ChatListViewModel(viewModelCImpl.chatUseCase(), viewModelCImpl.userUseCase());

          case 2: // com.valtavel.chatgptv2.ui.documentlist.DocumentListViewModel 
          // One file repository plus one user repository, so this ViewModel needs the FileDAO and
          // UserDAO, and the database behind them, but no Rytr client.
          return (T) new DocumentListViewModel(viewModelCImpl.getFilesUseCase(), viewModelCImpl.userUseCase());

          case 3: // com.valtavel.chatgptv2.ui.experts.ExpertsViewModel 
          return (T) new ExpertsViewModel(viewModelCImpl.chatUseCase());

          case 4: // com.valtavel.chatgptv2.ui.generate.GenerateViewModel 
          // Worked count: the four Rytr use cases build four Rytr repositories, each with its own
          // user repository, and userUseCase() adds a fifth. So one GenerateViewModel creates five
          // user repositories and five RemoteDataSources.
          return (T) new GenerateViewModel(viewModelCImpl.getLanguagesUseCase(), viewModelCImpl.getUseCaseUseCase(), viewModelCImpl.getTonesUseCase(), viewModelCImpl.generateDocumentUseCase(), viewModelCImpl.userUseCase());

          case 5: // com.valtavel.chatgptv2.ui.intro.IntroViewModel 
          // Cases 5 to 9 each take only a user use case, so each creation builds exactly one user
          // repository and one RemoteDataSource.
          return (T) new IntroViewModel(viewModelCImpl.userUseCase());

          case 6: // com.valtavel.chatgptv2.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.userUseCase());

          case 7: // com.valtavel.chatgptv2.ui.dialog.profragment.ProductFragmentViewModel 
          return (T) new ProductFragmentViewModel(viewModelCImpl.userUseCase());

          case 8: // com.valtavel.chatgptv2.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.userUseCase());

          case 9: // com.valtavel.chatgptv2.ui.webview.WebViewModel 
          return (T) new WebViewModel(viewModelCImpl.userUseCase());

          // Reached only if an id outside 0 to 9 was passed to the constructor; the id is carried
          // in the AssertionError message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Container that outlives a single activity instance. It owns one cached
  // ActivityRetainedLifecycle and is the parent of both activity and ViewModel containers.
  private static final class ActivityRetainedCImpl extends ChatGPTApp_HiltComponents.ActivityRetainedC {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize(), so getActivityRetainedLifecycle() returns the same
     * lifecycle object for the life of this container.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerChatGPTApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity container built here shares this retained container and, through it, the
      // lifecycle object.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0 below; every later call returns that
      // cached instance.
      return lifecycleProvider.get();
    }

    /**
     * Single-case switch; id 0 is the only valid value, and anything else throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      SwitchingProvider(DaggerChatGPTApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service counterpart of the activity builder. It is parented directly on the root, so services
  // see only the singleton-level objects.
  private static final class ServiceCBuilder implements ChatGPTApp_HiltComponents.ServiceC.Builder {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerChatGPTApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ChatGPTApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Needs no arguments, so build() always succeeds and yields a new retained container on each
  // call.
  private static final class ActivityRetainedCBuilder implements ChatGPTApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerChatGPTApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ChatGPTApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Container for one service. It keeps only the root reference and declares no bindings of its
  // own.
  private static final class ServiceCImpl extends ChatGPTApp_HiltComponents.ServiceC {
    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerChatGPTApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  // Collects the modules for the root container. Only applicationContextModule is mandatory;
  // networkModule falls back to a default instance.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null fails here with NullPointerException; a value that was never set instead fails in
      // build() with IllegalStateException.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The module is null-checked and then dropped without being stored. Supplying an instance
      // does not change anything the component builds; the same holds for messageDatabaseModule
      // and sharedModule below.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder messageDatabaseModule(MessageDatabaseModule messageDatabaseModule) {
      Preconditions.checkNotNull(messageDatabaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A caller-supplied instance replaces the default that build() would otherwise create.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder sharedModule(SharedModule sharedModule) {
      Preconditions.checkNotNull(sharedModule);
      return this;
    }

    public ChatGPTApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule(...) was never called, because
      // every Context-based factory depends on it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Lazy default: a NetworkModule is created only when the caller did not supply one.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerChatGPTApp_HiltComponents_SingletonC(applicationContextModule, networkModule);
    }
  }

  // Root-level resolver used behind the twelve DoubleCheck wrappers. Each case calls one module
  // factory method, reading the component's modules and any sibling providers only at the moment
  // get() runs.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    private final DaggerChatGPTApp_HiltComponents_SingletonC singletonC;

    SwitchingProvider(DaggerChatGPTApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids match those passed in the root initialize(), 0 to 11; each case runs at most once per
      // component because its DoubleCheck wrapper caches the result.
      switch (id) {
        case 0: // retrofit2.Retrofit 
        // Needs only the network module and Context. No SharedPref or database is created as a
        // side effect.
        return (T) NetworkModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonC.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 1: // retrofit2.Retrofit 
        // Pulls the SharedPref through its own cached provider, so a first request for this client
        // may also create the SharedPref (id 2) before returning.
        return (T) NetworkModule_ProvideServerRetrofitClientFactory.provideServerRetrofitClient(singletonC.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideSharedPrefProvider.get());

        case 2: // com.valtavel.localdatasource.shared.SharedPref 
        // Needs only Context, which makes it the one object shared by both the server client (case
        // 1) and every RemoteDataSource and user repository.
        return (T) SharedModule_ProvideSharedPrefFactory.provideSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 3: // com.valtavel.localdatasource.chatgpt.dao.MessageDAO 
        // This first DAO case goes through the cached database provider rather than calling the
        // database factory itself.
        return (T) MessageDatabaseModule_ProvideMessageDAOFactory.provideMessageDAO(singletonC.provideDatabaseProvider.get());

        case 4: // com.valtavel.localdatasource.db.MessageDatabase 
        // There is one MessageDatabase per singleton component. Cases 3, 5, 6, 7, 9, 10 and 11 all
        // fetch it through provideDatabaseProvider. Every DAO therefore shares this instance,
        // and whichever DAO is requested first triggers its creation.
        return (T) MessageDatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 5: // com.valtavel.localdatasource.chatgpt.dao.ChatDAO 
        return (T) MessageDatabaseModule_ProvideChatDAOFactory.provideChatDAO(singletonC.provideDatabaseProvider.get());

        case 6: // com.valtavel.localdatasource.user.dao.UserDAO 
        return (T) MessageDatabaseModule_ProvideUserDAOFactory.provideUserDAO(singletonC.provideDatabaseProvider.get());

        case 7: // com.valtavel.localdatasource.rytr.dao.FileDAO 
        return (T) MessageDatabaseModule_ProvideFileDAOFactory.provideFileDAO(singletonC.provideDatabaseProvider.get());

        case 8: // retrofit2.Retrofit 
        // Same inputs as case 0, but a different factory method, so this yields a separate
        // Retrofit instance with its own cached slot.
        return (T) NetworkModule_ProvideRytrRetrofitClientFactory.provideRytrRetrofitClient(singletonC.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 9: // com.valtavel.localdatasource.rytr.dao.LanguageDAO 
        return (T) MessageDatabaseModule_ProvideLanguageDAOFactory.provideLanguageDAO(singletonC.provideDatabaseProvider.get());

        case 10: // com.valtavel.localdatasource.rytr.dao.ToneDAO 
        return (T) MessageDatabaseModule_ProvideToneDAOFactory.provideToneDAO(singletonC.provideDatabaseProvider.get());

        case 11: // com.valtavel.localdatasource.rytr.dao.UseCaseDAO 
        return (T) MessageDatabaseModule_ProvideUseCaseDAOFactory.provideUseCaseDAO(singletonC.provideDatabaseProvider.get());

        // Only reachable with an id outside 0 to 11, which initialize() never passes; the bad id
        // is carried in the AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
