/*
 * Creates every app-wide object from a single integer id: the preferences store and repository,
 * the analytics client and service, the three API HTTP clients, and the repository built on them.
 * get builds a fresh object on every call. The single-instance behaviour comes from
 * SingletonCImpl, which wraps each id in DoubleCheck. Dependencies are fetched through
 * SingletonCImpl's provider fields, not built inline. So get must only run after that constructor
 * has assigned every field.
 */
package com.lordato.polymarketviewer;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import com.lordato.polymarketviewer.data.analytics.AnalyticsService;
import com.lordato.polymarketviewer.data.network.PolymarketClobApiClient;
import com.lordato.polymarketviewer.data.network.PolymarketDataApiClient;
import com.lordato.polymarketviewer.data.network.PolymarketGammaApiClient;
import com.lordato.polymarketviewer.data.preferences.UserPreferencesRepository;
import com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl;
import com.lordato.polymarketviewer.di.AppModuleLambda0;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfigLambda3;
import io.ktor.client.HttpClientKt;
import io.ktor.client.HttpClientLambda1;
import io.ktor.client.engine.okhttp.OkHttp;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider implements Provider {
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Selects the case in get. SingletonCImpl only creates ids 0 to 7.
   */
  public final int id;

  public DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(
      DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    ApplicationContextModule applicationContextModule = singletonCImpl.applicationContextModule;
    // Single OkHttp engine factory shared by all four HTTP client cases.
    OkHttp http = OkHttp.INSTANCE;
    int id = this.id;

    switch (id) {
      case 0: // com.lordato.polymarketviewer.data.preferences.UserPreferencesRepository 
      {
        // Reads the cached DataStore from case 1 through its DoubleCheck provider, so the
        // repository and any other user see one store.
        DataStore store = (DataStore) singletonCImpl.providePreferencesDataStoreProvider.get();
        return new UserPreferencesRepository(store);
      }

      case 1: // androidx.datastore.preferences.core.PreferenceDataStore 
      {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        // Lazy file producer holding the application context. DataStore calls it to locate its
        // file; the 0 is passed through as given.
        AppModuleLambda0 produceFile = new AppModuleLambda0(context, 0);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // A SupervisorJob on the IO dispatcher keeps one failed child coroutine from cancelling
        // the store's other work. The store creates only one file-backed instance because the
        // owning provider is DoubleCheck-wrapped.
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(supervisorJob));
        // No corruption handler and no migrations
        return PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(), scope, (Function0) produceFile);
      }

      case 2: // com.lordato.polymarketviewer.data.analytics.AnalyticsService 
      {
        // Both dependencies come through cached providers, so the service reuses the analytics
        // client from case 3 and the repository from case 0.
        HttpClient client = (HttpClient) singletonCImpl.provideAnalyticsHttpClientProvider.get();
        UserPreferencesRepository repository = (UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get();
        return new AnalyticsService(client, repository);
      }

      case 3: // analytics io.ktor.client.HttpClient 
      // Unlike cases 5 to 7, this client's configuration receives no context or base address, only
      // the lambda built with argument 9.
      return HttpClientKt.HttpClient(http, new HttpClientLambda1(9));

      case 4: // com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl 
      {
        // Each API wrapper gets its own HTTP client from cases 5, 6 and 7. Each client is cached
        // once in SingletonCImpl, so every repository built here would share them.
        HttpClient gammaClient = (HttpClient) singletonCImpl.provideGammaHttpClientProvider.get();
        PolymarketGammaApiClient gammaApiClient = new PolymarketGammaApiClient(gammaClient);
        HttpClient clobClient = (HttpClient) singletonCImpl.provideClobHttpClientProvider.get();
        PolymarketClobApiClient clobApiClient = new PolymarketClobApiClient(clobClient);
        HttpClient dataClient = (HttpClient) singletonCImpl.provideDataHttpClientProvider.get();
        PolymarketDataApiClient dataApiClient = new PolymarketDataApiClient(dataClient);
        return new PolymarketRepositoryImpl(gammaApiClient, clobApiClient, dataApiClient);
      }

      case 5: // gamma API io.ktor.client.HttpClient 
      {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        // Cases 5 to 7 use the same configuration lambda and context. They differ only in the base
        // address string, which decides which remote API the client targets.
        return HttpClientKt.HttpClient(http, new HttpClientConfigLambda3(12, context, "https://gamma-api.polymarket.com/"));
      }

      case 6: // CLOB API io.ktor.client.HttpClient 
      {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        return HttpClientKt.HttpClient(http, new HttpClientConfigLambda3(12, context, "https://clob.polymarket.com/"));
      }

      case 7: // data API io.ktor.client.HttpClient 
      {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        return HttpClientKt.HttpClient(http, new HttpClientConfigLambda3(12, context, "https://data-api.polymarket.com/"));
      }

      // Any id outside 0 to 7 fails fast rather than returning null.
      default: throw new AssertionError(id);
    }
  }
}
