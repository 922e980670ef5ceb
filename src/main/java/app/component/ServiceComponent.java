/*
 * Builds a component's object graph: the constructor creates one Provider per field, each made
 * from providers assigned earlier in the constructor, from the parent component's shared sources,
 * or from the module, context and config passed in, and most are wrapped in CachedProvider.
 * Listener entries are gathered by SetProvider instances, each merging providers of single entries
 * with providers of whole sets (many from the parent), and each such set is handed to one
 * aggregating factory. Statements must stay in dependency order; the one cycle, between the lazy
 * registry and the timer and clock providers, is closed through a DelegateProvider filled in after
 * the registry factory exists. The constructor itself never calls get(); the four overridden
 * getters are the entry points that pull values from the graph.
 */
package app.component;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import base.ObjectCache;
import delegate.DelegateListener;
import factory.TripleInputFactory;
import lazy.LazyCallback;

public final class ServiceComponent extends BaseComponent {
  /**
   * Initialised before the constructor body runs, so it is already non-null when cacheProvider,
   * eventFilter and delegateProvider receive it; all three share this one ObjectCache instance.
   */
  public final ObjectCache cache = new ObjectCache(5);

  /**
   * Read by ViewFactory, PrefsFactory and ReportHolderFactory; the rest of the graph reaches it
   * only through those providers.
   */
  public final ServiceContext context;

  /**
   * Fed to SettingsJsonFactory, SettingsValuesFactory, PairFactory, ConfigPrefsFactory,
   * ConfigSourceFactory and LogSinkFactory, so every settings and config value in the graph starts
   * here.
   */
  public final ServiceConfig config;

  public final Provider<SessionInfo> sessionProvider;

  public final Provider<StoreData> storeProvider;

  public final Provider<JSONObject> settingsProvider;

  public final Provider<SettingsBundle> settingsHolder;

  public final Provider<SettingsValues> settingsFactory;

  public final Provider<JSONObject> remoteSettings;

  public final Provider<FeatureFlags> featureFlags;

  /**
   * Declared with a raw Provider type, so nothing at compile time checks what it yields; its value
   * reaches cacheProvider and eventFilter together with the shared cache.
   */
  public final Provider appContext;

  public final Provider<ClientInfo> clientProvider;

  public final Provider<ExecutionInfo> executorProvider;

  public final Provider<RequestClient> requestClient;

  /**
   * Its type is a provider of a whole set, which is why it goes into the set-provider list of
   * listenersProvider rather than the single-entry list.
   */
  public final Provider<Set<ListenerEntry<RequestListener>>> interceptors;

  public final Provider<ListenerEntry<RequestListener>> cacheProvider;

  public final Provider<Set<ListenerEntry<RequestListener>>> listenersProvider;

  /**
   * Backs getSessionState; built over listenersProvider, so it sees the parent's request listeners
   * as well as this component's.
   */
  public final Provider<SessionState> dispatcher;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<ListenerEntry<ReceiverListener>> receiverProvider;

  public final Provider<StateInfo> stateProvider;

  public final Provider<EventInfo> eventProvider;

  public final Provider<ViewInfo> viewProvider;

  public final Provider<View> viewHolder;

  public final Provider<Loader> loaderProvider;

  public final Provider<ListenerEntry<ReceiverListener>> taskProvider;

  public final Provider<Set<ListenerEntry<ReceiverListener>>> taskSet;

  public final Provider<TaskHandler> handlerProvider;

  public final Provider<DataSource> dataProvider;

  public final Provider<FileSource> fileProvider;

  public final Provider<ListenerEntry<ObserverListener>> sinkProvider;

  public final Provider<ListenerEntry<ObserverListener>> sourceProvider;

  public final Provider<ListenerEntry<ObserverListener>> observerProvider;

  public final Provider<Set<ListenerEntry<ObserverListener>>> observerSet;

  public final Provider<Router> routerProvider;

  /**
   * Despite a name like the single-entry fields, its type is a set provider, so it joins the set
   * list of modelSet alongside the parent's model listener sets.
   */
  public final Provider<Set<ListenerEntry<ModelListener>>> filterProvider;

  public final Provider<ListenerEntry<ModelListener>> mapperProvider;

  public final Provider<ListenerEntry<ModelListener>> binderProvider;

  public final Provider<ListenerEntry<PluginListener>> callbackProvider;

  public final Provider<Plugin> pluginProvider;

  public final Provider<ListenerEntry<PluginListener>> pluginHolder;

  public final Provider<Set<ListenerEntry<PluginListener>>> pluginSet;

  public final Provider<PluginRegistry> pluginRegistry;

  public final Provider<ListenerEntry<ModelListener>> registryProvider;

  public final Provider<ListenerEntry<ModelListener>> adapterHolder;

  public final Provider<Prefs> prefsProvider;

  public final Provider<PrefsState> prefsHolder;

  public final Provider<ListenerEntry<ModelListener>> prefsLoader;

  public final Provider<Set<ListenerEntry<ModelListener>>> modelSet;

  public final Provider<Model> modelProvider;

  public final Provider<Token> tokenProvider;

  public final Provider<ListenerEntry<Token>> tokenHolder;

  public final Provider<Set<ListenerEntry<Token>>> tokenSet;

  public final Provider<TokenStore> tokenStore;

  public final Provider<ListenerEntry<EventCallback>> eventFilter;

  public final Provider<ListenerEntry<EventCallback>> eventHolder;

  public final Provider<Set<ListenerEntry<EventCallback>>> handlerSet;

  /**
   * Backs getEventEmitter; the getter compiles only because EventHandler is assignable to
   * EventEmitter.
   */
  public final Provider<EventHandler> handlerHolder;

  public final Provider<ListenerGroup> listenerHolder;

  public final Provider<ListenerEntry<DelegateListener>> delegateProvider;

  public final Provider<ListenerEntry<DelegateListener>> delegateHolder;

  public final Provider<Set<ListenerEntry<DelegateListener>>> delegateSet;

  public final Provider<DelegateStore> delegateStore;

  public final Provider<Set<ListenerEntry<LazyCallback.Listener>>> lazyListenerSet;

  /**
   * Backs getInitializationMonitor; its listener set has no single-entry providers of its own.
   */
  public final Provider<LazyHolder> lazyHolder;

  public final Provider<ListenerEntry<WorkerListener>> workerProvider;

  public final Provider<Set<ListenerEntry<WorkerListener>>> workerSet;

  public final Provider<Worker> workerHolder;

  public final Provider<ListenerEntry<JobListener>> jobProvider;

  public final Provider<ListenerEntry<JobListener>> jobHolder;

  public final Provider<Set<ListenerEntry<JobListener>>> jobSet;

  public final Provider<JobCollector> jobCollector;

  public final Provider<ListenerEntry<SchedulerListener>> schedulerTaskProvider;

  public final Provider<Set<ListenerEntry<SchedulerListener>>> schedulerSet;

  public final Provider<JobScheduler> schedulerHolder;

  public final Provider<String> nameProvider;

  public final Provider<EventBundle> bundleProvider;

  public final Provider<Set<ListenerEntry<ExtraListener>>> extraSet;

  public final Provider<Extras> extraHolder;

  public final Provider<Reporter> reporterProvider;

  public final Provider<ConfigSource> configProvider;

  public final Provider<ConfigState> configHolder;

  /**
   * A set provider, so pingSet takes it in its set list; pingSet has no single-entry providers at
   * all.
   */
  public final Provider<Set<ListenerEntry<PingListener>>> pingProvider;

  public final Provider<Set<ListenerEntry<PingListener>>> pingSet;

  public final Provider<PingHandler> pingHolder;

  public final Provider<LogProcessor> logProvider;

  public final Provider<LogSink> logHolder;

  public final Provider<FeatureFlags> uploadFlags;

  public final Provider<UploadHandler> uploadHolder;

  public final Provider<StateTracker> stateHolder;

  public final Provider<StateReader> stateReader;

  public final Provider<Policy> policyProvider;

  public final Provider<PolicyStore> policyHolder;

  public final Provider<Gate> gateProvider;

  /**
   * Declared as a DelegateProvider placeholder so the timer and clock providers can hold it before
   * the registry factory that needs them exists.
   */
  public final Provider<LazyRegistry> lazyRegistry;

  public final Provider<Timer> timerProvider;

  public final Provider<TimerState> timerHolder;

  public final Provider<TimerQueue> timerQueue;

  public final Provider<Clock> clockProvider;

  public final Provider<ClockState> clockHolder;

  public final Provider<ReportHolder> reportHolder;

  public final Provider<Authenticator> authProvider;

  public final Provider<PingHandler> authPingHandler;

  public final Provider<AuthQueue> authQueue;

  public final Provider<AuthRegistry> authRegistry;

  /**
   * Supplies most shared inputs; the constructor reads it both as parent and as this.parent, which
   * are the same object once assigned.
   */
  public final ParentComponent parent;

  /**
   * Takes parent, module, context and config and wires every provider field. parent is
   * dereferenced immediately, so a null parent fails with a NullPointerException before any field
   * beyond config is set. Reordering statements matters: a field read through this. before its
   * assignment compiles but yields null, while a simple-name read of an unassigned blank final is
   * rejected by the compiler.
   */
  public ServiceComponent(ParentComponent parent, ComponentModule module, ServiceContext context,
      ServiceConfig config) {
    this.parent = parent;
    this.context = context;
    this.config = config;
    // Each factory is wrapped in a caching provider unless it already is one.
    Provider sessionFactory = new UnaryFactory(parent.shared.sessionSource, 11);
    this.sessionProvider = !(sessionFactory instanceof CachedProvider)
        ? new CachedProvider<>(sessionFactory) : sessionFactory;

    // Left unwrapped, unlike most fields, and shared by many factories (settings, flags, loader,
    // data, file, plugin registry, token, bundle, reporter, ping, log and auth), so changing it
    // reaches almost the whole graph.
    this.storeProvider = new StoreFactory(module);

    this.settingsProvider = new SettingsJsonFactory(config);

    // Reads this.settingsProvider, so if moved above that assignment it would silently pass null
    // instead of failing to compile.
    Provider settingsBundleFactory = new DoubleInputFactory(storeProvider, this.settingsProvider, 15);
    this.settingsHolder = !(settingsBundleFactory instanceof CachedProvider)
        ? new CachedProvider<>(settingsBundleFactory) : settingsBundleFactory;

    this.settingsFactory = new SettingsValuesFactory(config, settingsHolder);

    // remoteSettings feeds featureFlags, interceptors, filterProvider and pingProvider, so all of
    // these depend on config through settingsFactory.
    Provider remoteSettingsFactory = new PairFactory(config, settingsFactory);
    this.remoteSettings = !(remoteSettingsFactory instanceof CachedProvider)
        ? new CachedProvider<>(remoteSettingsFactory) : remoteSettingsFactory;

    // The same singleton is reused later for uploadFlags, so both FeatureFlags providers share one
    // FlagSource.
    FlagSource flagSource = FlagSources.INSTANCE;
    Provider flagsFactory = new QuadInputFactory(
        storeProvider, parent.shared.appInfo, remoteSettings, flagSource, 0);
    this.featureFlags = !(flagsFactory instanceof CachedProvider)
        ? new CachedProvider<>(flagsFactory) : flagsFactory;

    Provider clientFactory = new PairedInputFactory(parent.contextProvider, featureFlags, 1);
    this.clientProvider = !(clientFactory instanceof CachedProvider)
        ? new CachedProvider<>(clientFactory) : clientFactory;

    ExecutionSource executionSource = ExecutionSources.INSTANCE;
    Provider executionFactory = new TripleInputFactory(featureFlags, sessionProvider, executionSource, 4);
    this.executorProvider = !(executionFactory instanceof CachedProvider)
        ? new CachedProvider<>(executionFactory) : executionFactory;

    // The request client draws on the session, client and execution providers plus the shared
    // executor and time source, so those three fields must already be assigned here.
    Provider requestFactory = new QuintInputFactory(sessionProvider, clientProvider,
        parent.shared.executor, executorProvider, parent.shared.timeSource, 1);
    this.requestClient = !(requestFactory instanceof CachedProvider)
        ? new CachedProvider<>(requestFactory) : requestFactory;

    // One shared singleton handed to most listener-entry factories below, so every listener built
    // here is paired with the same executor.
    ListenerExecutor listenerExecutor = ListenerExecutors.INSTANCE;
    // interceptors, filterProvider and pingProvider are built from identical inputs
    // (requestClient, listenerExecutor, remoteSettings) and differ only in the trailing integer,
    // here 6, against 5 and 7, and in the listener type their fields declare.
    Provider interceptorFactory = new TripleInputFactory(requestClient, listenerExecutor, remoteSettings, 6);
    this.interceptors = !(interceptorFactory instanceof CachedProvider)
        ? new CachedProvider<>(interceptorFactory) : interceptorFactory;

    Provider appContextFactory = new TripleInputFactory(
        parent.applicationContextProvider, storeProvider, parent.shared.deviceInfo, 18);
    this.appContext = !(appContextFactory instanceof CachedProvider)
        ? new CachedProvider<>(appContextFactory) : appContextFactory;

    // Wrapped, unlike delegateProvider, which is also built on the shared cache but left bare.
    Provider cacheFactory = new CacheBackedFactory(this.cache, appContext, 1);
    this.cacheProvider = !(cacheFactory instanceof CachedProvider)
        ? new CachedProvider<>(cacheFactory) : cacheFactory;

    // Capacities match the adds exactly: one single-entry provider and three set providers, the
    // parent's two sets first and interceptors last.
    ArrayList listenerProviders = new ArrayList<>(1);
    ArrayList listenerSetProviders = new ArrayList<>(3);
    listenerSetProviders.add(parent.globalRequestListeners);
    listenerSetProviders.add(parent.sharedRequestListeners);
    listenerSetProviders.add(interceptors);
    listenerProviders.add(this.cacheProvider);
    this.listenersProvider = new SetProvider<>(listenerProviders, listenerSetProviders);

    Provider dispatcherFactory = new UnaryFactory(listenersProvider, 19);
    this.dispatcher = !(dispatcherFactory instanceof CachedProvider)
        ? new CachedProvider<>(dispatcherFactory) : dispatcherFactory;

    // If the shared INSTANCE is already a CachedProvider it is used as is; otherwise this
    // component gets its own wrapper around that shared instance.
    Provider schedulerFactory = SchedulerFactory.INSTANCE;
    this.schedulerProvider = !(schedulerFactory instanceof CachedProvider)
        ? new CachedProvider<>(schedulerFactory) : schedulerFactory;

    // The pair schedulerProvider plus shared executor recurs for receiverProvider, sourceProvider,
    // binderProvider, callbackProvider, delegateHolder and jobProvider, with trailing integers 8,
    // 6, 9, 11, 10 and 7; each lands in a different listener set.
    Provider receiverFactory = new DoubleInputFactory(schedulerProvider, parent.shared.executor, 8);
    this.receiverProvider = !(receiverFactory instanceof CachedProvider)
        ? new CachedProvider<>(receiverFactory) : receiverFactory;

    // stateProvider and eventProvider come straight from the module and are left unwrapped.
    this.stateProvider = new StateFactory(module);

    this.eventProvider = new EventFactory(module);

    Provider viewInfoFactory = new QuadInputFactory(
        parent.shared.sharedState, parent.shared.tokenSource, storeProvider,
        eventProvider, 28);
    this.viewProvider = !(viewInfoFactory instanceof CachedProvider)
        ? new CachedProvider<>(viewInfoFactory) : viewInfoFactory;

    this.viewHolder = new ViewFactory(context);

    // loaderProvider is combined with listenerExecutor to make taskProvider, observerProvider,
    // adapterHolder, eventHolder and jobHolder, so one loader sits behind five listener types.
    Provider loaderFactory = new LoaderFactory(
        parent.contextProvider,
        listenerExecutor,
        parent.shared.executor,
        parent.shared.scheduledExecutor,
        stateProvider,
        storeProvider,
        parent.loaderConfig,
        viewProvider,
        viewHolder,
        parent.shared.usageTracker,
        parent.loaderPolicy,
        parent.shared.loaderOptions,
        0);
    this.loaderProvider = !(loaderFactory instanceof CachedProvider)
        ? new CachedProvider<>(loaderFactory) : loaderFactory;

    // The double cast through raw Provider is unchecked; a factory yielding the wrong type would
    // only fail with ClassCastException when a consumer uses the value. This field is left
    // unwrapped.
    this.taskProvider = (Provider<ListenerEntry<ReceiverListener>>) (Provider) new PairedInputFactory(
        loaderProvider, listenerExecutor, 4);

    // Three single-entry providers (the parent's receiverListener, then receiverProvider and
    // taskProvider) and two parent set providers; capacities match those counts.
    ArrayList taskProviders = new ArrayList<>(3);
    ArrayList taskSetProviders = new ArrayList<>(2);
    taskProviders.add(parent.receiverListener);
    taskSetProviders.add(parent.receiverListeners);
    taskSetProviders.add(parent.extraReceiverListeners);
    taskProviders.add(receiverProvider);
    taskProviders.add(taskProvider);
    this.taskSet = new SetProvider<>(taskProviders, taskSetProviders);

    // handlerProvider feeds listenerHolder, authProvider and authRegistry, so the receiver
    // listener set reaches the auth objects too.
    Provider handlerFactory = new UnaryFactory(taskSet, 20);
    this.handlerProvider = !(handlerFactory instanceof CachedProvider)
        ? new CachedProvider<>(handlerFactory) : handlerFactory;

    // dataProvider and fileProvider share five inputs (context, data config, state, store, shared
    // state); fileProvider adds file config and the parent's identifier provider.
    Provider dataFactory = new DataSourceFactory(parent.contextProvider,
        parent.shared.dataConfig, parent.shared.dataStore, stateProvider,
        storeProvider, parent.shared.sharedState, 0);
    this.dataProvider = !(dataFactory instanceof CachedProvider)
        ? new CachedProvider<>(dataFactory) : dataFactory;

    Provider fileFactory = new SevenInputFactory(
        parent.contextProvider,
        parent.shared.dataConfig,
        stateProvider,
        storeProvider,
        parent.shared.sharedState,
        parent.shared.fileConfig,
        parent.identifierProvider,
        2);
    this.fileProvider = !(fileFactory instanceof CachedProvider)
        ? new CachedProvider<>(fileFactory) : fileFactory;

    // sinkProvider, mapperProvider, workerProvider and schedulerTaskProvider all use dataProvider,
    // listenerExecutor and fileProvider, differing only in the trailing integer: 15, 16, 14 and
    // 13.
    Provider sinkFactory = new TripleInputFactory(dataProvider, listenerExecutor, fileProvider, 15);
    this.sinkProvider = !(sinkFactory instanceof CachedProvider)
        ? new CachedProvider<>(sinkFactory) : sinkFactory;

    Provider sourceFactory = new PairedInputFactory(schedulerProvider, parent.shared.executor, 6);
    this.sourceProvider = !(sourceFactory instanceof CachedProvider)
        ? new CachedProvider<>(sourceFactory) : sourceFactory;

    this.observerProvider = (Provider<ListenerEntry<ObserverListener>>) (Provider) new DoubleInputFactory(
        loaderProvider, listenerExecutor, 5);

    // Five single-entry providers, two from the parent and three local, plus two parent set
    // providers; capacities match.
    ArrayList observerProviders = new ArrayList<>(5);
    ArrayList observerSetProviders = new ArrayList<>(2);
    observerProviders.add(parent.observerListener);
    observerProviders.add(this.parent.secondaryObserverListener);
    observerSetProviders.add(this.parent.observerListeners);
    observerSetProviders.add(this.parent.secondaryObserverListeners);
    observerProviders.add(sinkProvider);
    observerProviders.add(sourceProvider);
    observerProviders.add(observerProvider);
    this.observerSet = new SetProvider<>(observerProviders, observerSetProviders);

    // routerProvider is later read by logProvider, authProvider and authRegistry.
    Provider routerFactory = new UnaryFactory(observerSet, 17);
    this.routerProvider = !(routerFactory instanceof CachedProvider)
        ? new CachedProvider<>(routerFactory) : routerFactory;

    Provider filterFactory = new TripleInputFactory(requestClient, listenerExecutor, remoteSettings, 5);
    this.filterProvider = !(filterFactory instanceof CachedProvider)
        ? new CachedProvider<>(filterFactory) : filterFactory;

    Provider mapperFactory = new TripleInputFactory(dataProvider, listenerExecutor, fileProvider, 16);
    this.mapperProvider = !(mapperFactory instanceof CachedProvider)
        ? new CachedProvider<>(mapperFactory) : mapperFactory;

    Provider binderFactory = new DoubleInputFactory(
        schedulerProvider,
        this.parent.shared.executor, 9);
    this.binderProvider = !(binderFactory instanceof CachedProvider)
        ? new CachedProvider<>(binderFactory) : binderFactory;

    Provider callbackFactory = new DoubleInputFactory(schedulerProvider, this.parent.shared.executor, 11);
    this.callbackProvider = !(callbackFactory instanceof CachedProvider)
        ? new CachedProvider<>(callbackFactory) : callbackFactory;

    // Like the scheduler singleton, wrapped only if it is not already a CachedProvider;
    // pluginProvider is also passed directly to RegistryFactory.
    Provider pluginFactory = PluginFactory.INSTANCE;
    this.pluginProvider = !(pluginFactory instanceof CachedProvider)
        ? new CachedProvider<>(pluginFactory) : pluginFactory;

    this.pluginHolder = (Provider<ListenerEntry<PluginListener>>) (Provider) new PairedInputFactory(
        pluginProvider, listenerExecutor, 11);

    // One parent set plus the local callbackProvider and pluginHolder.
    ArrayList pluginProviders = new ArrayList<>(2);
    ArrayList pluginSetProviders = new ArrayList<>(1);
    pluginSetProviders.add(this.parent.pluginListeners);
    pluginProviders.add(callbackProvider);
    pluginProviders.add(pluginHolder);
    this.pluginSet = new SetProvider<>(pluginProviders, pluginSetProviders);

    // pluginRegistry combines the plugin listener set with the store and is then turned back into
    // a ModelListener entry by registryProvider.
    Provider pluginRegistryFactory = new DoubleInputFactory(pluginSet,
        storeProvider, 12);
    this.pluginRegistry = !(pluginRegistryFactory instanceof CachedProvider)
        ? new CachedProvider<>(pluginRegistryFactory) : pluginRegistryFactory;

    this.registryProvider = (Provider<ListenerEntry<ModelListener>>) (Provider) new PairedInputFactory(
        pluginRegistry, listenerExecutor, 2);

    this.adapterHolder = (Provider<ListenerEntry<ModelListener>>) (Provider) new PairedInputFactory(
        loaderProvider, listenerExecutor, 5);

    // Unwrapped and read by many factories: prefsHolder, logProvider, policyProvider,
    // gateProvider, the timer and clock providers and RegistryFactory.
    this.prefsProvider = new PrefsFactory(context);

    Provider prefsStateFactory = new DoubleInputFactory(prefsProvider,
        settingsFactory, 17);
    this.prefsHolder = !(prefsStateFactory instanceof CachedProvider)
        ? new CachedProvider<>(prefsStateFactory) : prefsStateFactory;

    this.prefsLoader = (Provider<ListenerEntry<ModelListener>>) (Provider) new ConfigPrefsFactory(
        config, prefsHolder);

    // Seven single-entry providers (two from the parent, five local) and three set providers, with
    // filterProvider the only local set; capacities match these counts.
    ArrayList modelProviders = new ArrayList<>(7);
    ArrayList modelSetProviders = new ArrayList<>(3);
    modelProviders.add(this.parent.modelListener);
    modelProviders.add(this.parent.secondaryModelListener);
    modelSetProviders.add(this.parent.modelListeners);
    modelSetProviders.add(this.parent.secondaryModelListeners);
    modelSetProviders.add(filterProvider);
    modelProviders.add(mapperProvider);
    modelProviders.add(binderProvider);
    modelProviders.add(registryProvider);
    modelProviders.add(adapterHolder);
    modelProviders.add(prefsLoader);
    this.modelSet = new SetProvider<>(modelProviders, modelSetProviders);

    Provider modelFactory = new UnaryFactory(modelSet, 18);
    this.modelProvider = !(modelFactory instanceof CachedProvider)
        ? new CachedProvider<>(modelFactory) : modelFactory;

    // tokenProvider joins the store with the parent's token source and is wrapped into tokenHolder
    // for the token listener set.
    Provider tokenFactory = new DoubleInputFactory(storeProvider,
        this.parent.shared.tokenSource, 13);
    this.tokenProvider = !(tokenFactory instanceof CachedProvider)
        ? new CachedProvider<>(tokenFactory) : tokenFactory;

    this.tokenHolder = (Provider<ListenerEntry<Token>>) (Provider) new PairedInputFactory(
        tokenProvider, listenerExecutor, 3);

    ArrayList tokenProviders = new ArrayList<>(1);
    ArrayList tokenSetProviders = new ArrayList<>(1);
    tokenSetProviders.add(this.parent.tokenListeners);
    tokenProviders.add(tokenHolder);
    this.tokenSet = new SetProvider<>(tokenProviders, tokenSetProviders);

    // SingleSourceFactory is used again for policyHolder, there over policyProvider with trailing
    // integer 6.
    Provider tokenStoreFactory = new SingleSourceFactory(tokenSet, 0);
    this.tokenStore = !(tokenStoreFactory instanceof CachedProvider)
        ? new CachedProvider<>(tokenStoreFactory) : tokenStoreFactory;

    // Same factory class as remoteSettings, here given the shared cache and appContext instead of
    // config and settingsFactory.
    Provider eventFilterFactory = new PairFactory(this.cache, appContext);
    this.eventFilter = !(eventFilterFactory instanceof CachedProvider)
        ? new CachedProvider<>(eventFilterFactory) : eventFilterFactory;

    this.eventHolder = (Provider<ListenerEntry<EventCallback>>) (Provider) new DoubleInputFactory(
        loaderProvider, listenerExecutor, 7);

    // Six single-entry providers (four from the parent, then eventFilter and eventHolder) and
    // three parent set providers; capacities match.
    ArrayList eventProviders = new ArrayList<>(6);
    ArrayList eventSetProviders = new ArrayList<>(3);
    eventProviders.add(this.parent.eventListener);
    eventProviders.add(this.parent.secondaryEventListener);
    eventProviders.add(this.parent.tertiaryEventListener);
    eventSetProviders.add(this.parent.eventListeners);
    eventSetProviders.add(this.parent.secondaryEventListeners);
    eventSetProviders.add(this.parent.tertiaryEventListeners);
    eventProviders.add(this.parent.additionalEventListener);
    eventProviders.add(eventFilter);
    eventProviders.add(eventHolder);
    this.handlerSet = new SetProvider<>(eventProviders, eventSetProviders);

    Provider handlerHolderFactory = new UnaryFactory(handlerSet, 21);
    this.handlerHolder = !(handlerHolderFactory instanceof CachedProvider)
        ? new CachedProvider<>(handlerHolderFactory) : handlerHolderFactory;

    // The receiver listener set reaches the delegate chain here: handlerProvider, then
    // listenerHolder, then delegateProvider.
    Provider listenerGroupFactory = new UnaryFactory(handlerProvider, 15);
    this.listenerHolder = !(listenerGroupFactory instanceof CachedProvider)
        ? new CachedProvider<>(listenerGroupFactory) : listenerGroupFactory;

    // Shares this.cache with cacheProvider and eventFilter but, unlike them, is not wrapped.
    this.delegateProvider = new CacheBackedFactory(this.cache, listenerHolder, 0);

    Provider delegateHolderFactory = new DoubleInputFactory(
        schedulerProvider,
        this.parent.shared.executor, 10);
    this.delegateHolder = !(delegateHolderFactory instanceof CachedProvider)
        ? new CachedProvider<>(delegateHolderFactory) : delegateHolderFactory;

    ArrayList delegateProviders = new ArrayList<>(2);
    ArrayList delegateSetProviders = new ArrayList<>(1);
    delegateSetProviders.add(this.parent.delegateListeners);
    delegateProviders.add(delegateProvider);
    delegateProviders.add(this.delegateHolder);
    this.delegateSet = new SetProvider<>(delegateProviders, delegateSetProviders);

    // delegateStore is read by authProvider and authRegistry.
    Provider delegateStoreFactory = new UnaryFactory(this.delegateSet, 24);
    this.delegateStore = !(delegateStoreFactory instanceof CachedProvider)
        ? new CachedProvider<>(delegateStoreFactory) : delegateStoreFactory;

    // No single-entry providers, so this set is drawn only from the parent's lazy listeners;
    // Collections.emptyList() is an immutable, shared empty list.
    List lazyProviders = Collections.emptyList();
    ArrayList lazySetProviders = new ArrayList<>(1);
    lazySetProviders.add(this.parent.lazyListeners);
    this.lazyListenerSet = new SetProvider<>(lazyProviders, lazySetProviders);

    Provider lazyHolderFactory = new LazyHolderFactory(lazyListenerSet);
    this.lazyHolder = !(lazyHolderFactory instanceof CachedProvider)
        ? new CachedProvider<>(lazyHolderFactory) : lazyHolderFactory;

    Provider workerFactory = new TripleInputFactory(dataProvider, listenerExecutor, fileProvider, 14);
    this.workerProvider = !(workerFactory instanceof CachedProvider)
        ? new CachedProvider<>(workerFactory) : workerFactory;

    // The reverse of the lazy set: one single-entry provider and an immutable empty set list.
    ArrayList workerProviders = new ArrayList<>(1);
    List workerSetProviders = Collections.emptyList();
    workerProviders.add(workerProvider);
    this.workerSet = new SetProvider<>(workerProviders, workerSetProviders);

    Provider workerHolderFactory = new UnaryFactory(this.workerSet, 26);
    this.workerHolder = !(workerHolderFactory instanceof CachedProvider)
        ? new CachedProvider<>(workerHolderFactory) : workerHolderFactory;

    Provider jobFactory = new PairedInputFactory(schedulerProvider, this.parent.shared.executor, 7);
    this.jobProvider = !(jobFactory instanceof CachedProvider)
        ? new CachedProvider<>(jobFactory) : jobFactory;

    this.jobHolder = (Provider<ListenerEntry<JobListener>>) (Provider) new DoubleInputFactory(
        loaderProvider, listenerExecutor, 6);

    ArrayList jobProviders = new ArrayList<>(2);
    ArrayList jobSetProviders = new ArrayList<>(1);
    jobSetProviders.add(this.parent.jobListeners);
    jobProviders.add(jobProvider);
    jobProviders.add(jobHolder);
    this.jobSet = new SetProvider<>(jobProviders, jobSetProviders);

    // Left unwrapped; jobCollector is consumed by schedulerHolder together with schedulerSet.
    this.jobCollector = new JobCollectorFactory(jobSet);

    Provider schedulerTaskFactory = new TripleInputFactory(dataProvider, listenerExecutor, fileProvider, 13);
    this.schedulerTaskProvider = !(schedulerTaskFactory instanceof CachedProvider)
        ? new CachedProvider<>(schedulerTaskFactory) : schedulerTaskFactory;

    ArrayList schedulerProviders = new ArrayList<>(1);
    List schedulerSetProviders = Collections.emptyList();
    schedulerProviders.add(schedulerTaskProvider);
    this.schedulerSet = new SetProvider<>(schedulerProviders, schedulerSetProviders);

    // Combines jobCollector, the scheduler listener set, listenerExecutor and the parent's
    // scheduled executor.
    Provider schedulerHolderFactory = new QuadInputFactory(jobCollector, this.schedulerSet,
        listenerExecutor, this.parent.shared.scheduledExecutor, 5);
    this.schedulerHolder = !(schedulerHolderFactory instanceof CachedProvider)
        ? new CachedProvider<>(schedulerHolderFactory) : schedulerHolderFactory;

    // nameProvider comes from the module and feeds bundleProvider and the three timer factories.
    this.nameProvider = new NameFactory(module);

    this.bundleProvider = new EventBundleFactory(storeProvider,
        nameProvider, this.parent.bundleSource, eventProvider);

    ArrayList extraProviders = new ArrayList<>(1);
    ArrayList extraSetProviders = new ArrayList<>(1);
    extraSetProviders.add(this.parent.extraListeners);
    extraProviders.add(this.parent.extraListener);
    this.extraSet = new SetProvider<>(extraProviders, extraSetProviders);

    // extraSet mixes one parent single entry with one parent set; both extraSet and extraHolder
    // are left unwrapped.
    this.extraHolder = new ExtrasFactory(extraSet);

    // Unwrapped; reads the same dispatcher and handlerHolder providers that back getSessionState
    // and getEventEmitter, and is itself an input of RegistryFactory.
    this.reporterProvider = new ReporterFactory(this.stateProvider, storeProvider,
        this.dispatcher,
        handlerHolder,
        this.parent.reporterOptions,
        bundleProvider,
        schedulerProvider,
        extraHolder);

    // configProvider feeds configHolder, logProvider, stateHolder and stateReader.
    this.configProvider = new ConfigSourceFactory(config);

    Provider configStateFactory = new DoubleInputFactory(configProvider, this.parent.shared.timeSource, 16);
    this.configHolder = !(configStateFactory instanceof CachedProvider)
        ? new CachedProvider<>(configStateFactory) : configStateFactory;

    Provider pingFactory = new TripleInputFactory(this.requestClient,
        listenerExecutor, this.remoteSettings, 7);
    this.pingProvider = !(pingFactory instanceof CachedProvider)
        ? new CachedProvider<>(pingFactory) : pingFactory;

    List pingProviders = Collections.emptyList();
    ArrayList pingSetProviders = new ArrayList<>(2);
    pingSetProviders.add(this.parent.pingListeners);
    pingSetProviders.add(pingProvider);
    this.pingSet = new SetProvider<>(pingProviders, pingSetProviders);

    // pingHolder is in turn an input of logProvider.
    Provider pingHolderFactory = new TripleInputFactory(
        this.parent.applicationContextProvider, pingSet, storeProvider, 19);
    this.pingHolder = !(pingHolderFactory instanceof CachedProvider)
        ? new CachedProvider<>(pingHolderFactory) : pingHolderFactory;

    // Seventeen inputs spanning settings, config, prefs, model, router, request client and ping,
    // so logProvider can only be built after all of these.
    Provider logFactory = new LogProcessorFactory(
        this.parent.applicationContextProvider,
        this.parent.logConfig,
        this.settingsProvider,
        configProvider,
        prefsProvider,
        this.parent.shared.usageTracker,
        modelProvider,
        routerProvider,
        storeProvider,
        this.parent.shared.appInfo,
        this.parent.environmentInfo,
        this.requestClient,
        configHolder,
        this.parent.shared.timeSource,
        pingHolder,
        this.parent.shared.tokenSource,
        0);
    this.logProvider = !(logFactory instanceof CachedProvider)
        ? new CachedProvider<>(logFactory) : logFactory;

    this.logHolder = new LogSinkFactory(config, logProvider);

    // A second FeatureFlags provider built only from appInfo and flagSource, without the store or
    // remote settings used by featureFlags.
    Provider uploadFlagsFactory = new DoubleInputFactory(this.parent.shared.appInfo,
        flagSource, 14);
    this.uploadFlags = !(uploadFlagsFactory instanceof CachedProvider)
        ? new CachedProvider<>(uploadFlagsFactory) : uploadFlagsFactory;

    Provider uploadHolderFactory = new QuadInputFactory(uploadFlags,
        this.parent.shared.executor, this.parent.applicationContextProvider,
        this.parent.shared.timeSource, 7);
    this.uploadHolder = !(uploadHolderFactory instanceof CachedProvider)
        ? new CachedProvider<>(uploadHolderFactory) : uploadHolderFactory;

    // Unwrapped raw cast; stateHolder and stateReader share the parent's stateStore and
    // configProvider.
    this.stateHolder = (Provider<StateTracker>) (Provider) new QuadInputFactory(
        this.parent.stateStore, configProvider, uploadHolder, logHolder, 8);

    this.stateReader = (Provider<StateReader>) (Provider) new PairedInputFactory(
        this.parent.stateStore, configProvider, 12);

    this.policyProvider = new PolicyFactory(prefsProvider);

    Provider policyStoreFactory = new SingleSourceFactory(policyProvider, 6);
    this.policyHolder = !(policyStoreFactory instanceof CachedProvider)
        ? new CachedProvider<>(policyStoreFactory) : policyStoreFactory;

    // Unwrapped; its policyHolder, stateHolder and stateReader inputs must already exist, and it
    // feeds clockHolder and RegistryFactory.
    this.gateProvider = new GateFactory(
        this.parent.baseEnvironment,
        this.parent.environmentInfo,
        settingsFactory,
        prefsProvider,
        stateHolder,
        stateReader,
        this.parent.shared.executor,
        listenerExecutor,
        policyHolder);

    // Filled in below, once the providers that depend on it exist.
    this.lazyRegistry = new DelegateProvider<>();

    // timerProvider, timerHolder and timerQueue take identical inputs and differ only in the
    // trailing integer (23, 22, 24); each holds the placeholder lazyRegistry, since the real
    // registry is built from these timers.
    Provider timerFactory = new TripleInputFactory(nameProvider,
        lazyRegistry,
        prefsProvider, 23);
    this.timerProvider = !(timerFactory instanceof CachedProvider)
        ? new CachedProvider<>(timerFactory) : timerFactory;

    Provider timerStateFactory = new TripleInputFactory(nameProvider,
        lazyRegistry,
        prefsProvider, 22);
    this.timerHolder = !(timerStateFactory instanceof CachedProvider)
        ? new CachedProvider<>(timerStateFactory) : timerStateFactory;

    Provider timerQueueFactory = new TripleInputFactory(nameProvider,
        lazyRegistry,
        prefsProvider, 24);
    this.timerQueue = !(timerQueueFactory instanceof CachedProvider)
        ? new CachedProvider<>(timerQueueFactory) : timerQueueFactory;

    Provider clockFactory = new DoubleInputFactory(
        lazyRegistry, prefsProvider, 18);
    this.clockProvider = !(clockFactory instanceof CachedProvider)
        ? new CachedProvider<>(clockFactory) : clockFactory;

    // clockHolder also reads gateProvider besides the placeholder and prefs.
    Provider clockStateFactory = new QuadInputFactory(
        this.parent.contextProvider,
        prefsProvider,
        gateProvider,
        lazyRegistry, 9);
    this.clockHolder = !(clockStateFactory instanceof CachedProvider)
        ? new CachedProvider<>(clockStateFactory) : clockStateFactory;

    this.reportHolder = new ReportHolderFactory(context,
        this.parent.contextProvider, this.parent.environmentInfo);

    // Needs all five timer and clock providers, which in turn hold lazyRegistry, so this factory
    // cannot be built before them and lazyRegistry cannot be a plain final provider.
    Provider lazyRegistryFactory = new RegistryFactory(reporterProvider,
        this.parent.shared.executor,
        prefsProvider,
        logHolder,
        gateProvider,
        settingsFactory,
        this.parent.logConfig,
        timerProvider,
        timerHolder,
        timerQueue,
        clockProvider,
        clockHolder,
        reportHolder,
        this.parent.shared.usageTracker,
        this.parent.shared.appInfo,
        this.parent.contextProvider,
        policyHolder,
        pluginProvider,
        this.parent.shared.registryOptions);
    // Applies the same wrap rule, then installs the result in the placeholder; the timer and clock
    // providers and getLazyRegistry reach the registry only through this delegate, so the call
    // must stay after the registry factory is created.
    DelegateProvider.setDelegate(this.lazyRegistry,
        !(lazyRegistryFactory instanceof CachedProvider)
            ? new CachedProvider<>(lazyRegistryFactory) : lazyRegistryFactory);

    // Seven inputs; authRegistry takes the first five of these in the same order, without
    // storeProvider and eventProvider.
    Provider authFactory = new SevenInputFactory(
        routerProvider,
        handlerProvider,
        this.parent.authHandler,
        this.delegateStore,
        this.parent.authConfig,
        storeProvider,
        eventProvider, 0);
    this.authProvider = !(authFactory instanceof CachedProvider)
        ? new CachedProvider<>(authFactory) : authFactory;

    // Another PingHandler, separate from pingHolder: built from the application context and store
    // only, with no ping listener set.
    Provider authPingHandlerFactory = new PairedInputFactory(
        this.parent.applicationContextProvider, storeProvider, 10);
    this.authPingHandler = !(authPingHandlerFactory instanceof CachedProvider)
        ? new CachedProvider<>(authPingHandlerFactory) : authPingHandlerFactory;

    // authQueue combines the shared executor with uploadHolder and authPingHandler, so both must
    // be assigned first.
    Provider authQueueFactory = new TripleInputFactory(this.parent.shared.executor,
        uploadHolder, authPingHandler, 21);
    this.authQueue = !(authQueueFactory instanceof CachedProvider)
        ? new CachedProvider<>(authQueueFactory) : authQueueFactory;

    Provider authRegistryFactory = new QuintInputFactory(routerProvider,
       handlerProvider,
       this.parent.authHandler,
       this.delegateStore,
       this.parent.authConfig, 6);
    this.authRegistry = !(authRegistryFactory instanceof CachedProvider)
        ? new CachedProvider<>(authRegistryFactory) : authRegistryFactory;
  }

  /**
   * Each getter returns one aggregate's get(): the session state from the request listener chain,
   * the event emitter from the event set, the initialization monitor from the lazy listener set,
   * and the registry through the delegate set above.
   */
  @Override
  public final SessionState getSessionState() {
    return dispatcher.get();
  }

  @Override
  public final EventEmitter getEventEmitter() {
    return handlerHolder.get();
  }

  @Override
  public final InitializationMonitor getInitializationMonitor() {
    return lazyHolder.get();
  }

  @Override
  public final LazyRegistry getLazyRegistry() {
    return lazyRegistry.get();
  }

}
