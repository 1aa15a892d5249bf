package com.lordato.polymarketviewer;

import android.content.Context;

import androidx.collection.internal.Lock;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.SimpleActor$offer$2;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.navigation.internal.NavContext;

import coil3.ImageLoader$Builder$$ExternalSyntheticLambda1;

import com.lordato.polymarketviewer.data.analytics.AnalyticsService;
import com.lordato.polymarketviewer.data.network.PolymarketClobApiClient;
import com.lordato.polymarketviewer.data.preferences.UserPreferencesRepository;
import com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl;
import com.lordato.polymarketviewer.di.AppModule$$ExternalSyntheticLambda0;

import dagger.internal.Provider;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClient$$ExternalSyntheticLambda1;
import io.ktor.client.HttpClientConfig$$ExternalSyntheticLambda3;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.http.cio.CIOMultipartDataBase;

import java.util.List;

import kotlin.ResultKt;
import kotlin.UnsignedKt;
import kotlin.collections.EmptyList;
import kotlin.uuid.UuidKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorJobImpl;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * A single provider class serves every app-wide binding, and the id selects the switch case. Each
 * id must match the field it is wrapped into in the singleton component.
 */
public final class DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider implements Provider {
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final int id;

  public DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(
      DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    NavContext applicationContextModule = singletonCImpl.applicationContextModule;
    OkHttp http = OkHttp.INSTANCE;
    int id = this.id;

    // Dependencies come through the singleton's cached providers. Shared objects such as the
    // preferences repository and the HTTP clients are therefore built once, whichever binding asks
    // first.
    switch (id) {
      case 0: // com.lordato.polymarketviewer.data.preferences.UserPreferencesRepository 
      {
        DataStore store = (DataStore) singletonCImpl.providePreferencesDataStoreProvider.get();
        return new UserPreferencesRepository(store);
      }

      // DataStore allows only one active instance per file in a process. Reach this case only
      // through the cached provider, or a second store on the same file will fail.
      case 1: // androidx.datastore.preferences.core.PreferenceDataStore 
      {
        Context context = applicationContextModule.context;
        AppModule$$ExternalSyntheticLambda0 produceFile = new AppModule$$ExternalSyntheticLambda0(context, 0);
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        DefaultIoScheduler ioScheduler = DefaultIoScheduler.INSTANCE;
        SupervisorJobImpl supervisorJob = JobKt.SupervisorJob$default();
        // The scope runs on the IO dispatcher with a supervisor job, so one failed child coroutine
        // doesn't cancel the store's scope. Nothing here cancels it, so it lives as long as the
        // process.
        CIOMultipartDataBase scope = JobKt.CoroutineScope(ResultKt.plus(ioScheduler, supervisorJob));
        FileStorage storage = new FileStorage(new ImageLoader$Builder$$ExternalSyntheticLambda1(3, produceFile));
        Lock lock = new Lock(22);
        EmptyList emptyList = EmptyList.INSTANCE;
        List migrations = UnsignedKt.listOf(new SimpleActor$offer$2(emptyList, null, 26));
        DataStoreImpl dataStoreImpl = new DataStoreImpl(storage, migrations, lock, scope);
        PreferenceDataStore store = new PreferenceDataStore(dataStoreImpl);
        return new PreferenceDataStore(store);
      }

      case 2: // com.lordato.polymarketviewer.data.analytics.AnalyticsService 
      {
        HttpClient client = (HttpClient) singletonCImpl.provideAnalyticsHttpClientProvider.get();
        UserPreferencesRepository repository = (UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get();
        return new AnalyticsService(client, repository);
      }

      // The analytics client gets neither the app context nor a base URL, unlike the three API
      // clients below.
      case 3: // analytics io.ktor.client.HttpClient 
      return UuidKt.HttpClient(http, new HttpClient$$ExternalSyntheticLambda1(9));

      case 4: // com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl 
      {
        HttpClient gammaClient = (HttpClient) singletonCImpl.provideGammaHttpClientProvider.get();
        // Each wrapper takes its own cached client. The repository expects them in the order
        // gamma, CLOB, data. All three share one type, so swapping arguments still compiles but
        // sends calls through the wrong client.
        PolymarketClobApiClient gammaApiClient = new PolymarketClobApiClient(2, gammaClient);
        HttpClient clobClient = (HttpClient) singletonCImpl.provideClobHttpClientProvider.get();
        PolymarketClobApiClient clobApiClient = new PolymarketClobApiClient(0, clobClient);
        HttpClient dataClient = (HttpClient) singletonCImpl.provideDataHttpClientProvider.get();
        PolymarketClobApiClient dataApiClient = new PolymarketClobApiClient(1, dataClient);
        return new PolymarketRepositoryImpl(gammaApiClient, clobApiClient, dataApiClient);
      }

      // The three API clients share the OkHttp engine and a config built from the app context.
      // They differ only in base URL.
      case 5: // gamma API io.ktor.client.HttpClient 
      {
        Context context = applicationContextModule.context;
        return UuidKt.HttpClient(http, new HttpClientConfig$$ExternalSyntheticLambda3(12, context, "https://gamma-api.polymarket.com/"));
      }

      case 6: // CLOB API io.ktor.client.HttpClient 
      {
        Context context = applicationContextModule.context;
        return UuidKt.HttpClient(http, new HttpClientConfig$$ExternalSyntheticLambda3(12, context, "https://clob.polymarket.com/"));
      }

      case 7: // data API io.ktor.client.HttpClient 
      {
        Context context = applicationContextModule.context;
        return UuidKt.HttpClient(http, new HttpClientConfig$$ExternalSyntheticLambda3(12, context, "https://data-api.polymarket.com/"));
      }

      // An id without a case is a wiring error. It fails at once instead of returning null.
      default: throw new AssertionError(id);
    }
  }
}
