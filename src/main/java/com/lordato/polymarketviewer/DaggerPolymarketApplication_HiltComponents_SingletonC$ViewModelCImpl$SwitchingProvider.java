/*
 * Creates the six view models from an integer id. Repository-backed view models all receive the
 * singleton repository, and AboutViewModel receives the singleton preferences repository.
 * EventDetail, MarketDetail and UserProfile also get this view model component's SavedStateHandle.
 * Nothing is cached here, so each get returns a new view model; lifetime is left to the view model
 * store.
 */
package com.lordato.polymarketviewer;

import androidx.lifecycle.SavedStateHandle;

import com.lordato.polymarketviewer.data.preferences.UserPreferencesRepository;
import com.lordato.polymarketviewer.data.repository.PolymarketRepositoryImpl;
import com.lordato.polymarketviewer.ui.about.AboutViewModel;
import com.lordato.polymarketviewer.ui.event_detail.EventDetailViewModel;
import com.lordato.polymarketviewer.ui.event_list.EventListViewModel;
import com.lordato.polymarketviewer.ui.market_detail.MarketDetailViewModel;
import com.lordato.polymarketviewer.ui.search_screen.SearchViewModel;
import com.lordato.polymarketviewer.ui.user_profile.UserProfileViewModel;

import dagger.internal.Provider;

public final class DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Source of the SavedStateHandle that is passed to the detail and profile view models.
   */
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

  /**
   * Set from 0 to 5 by ViewModelCImpl, matching the cases below and the order of
   * getHiltViewModelMap.
   */
  public final int id;

  public DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(
      DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Read on every call, but only cases 1, 3 and 5 pass it on.
    SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;

    switch (id) {
      case 0: // com.lordato.polymarketviewer.ui.about.AboutViewModel 
      return new AboutViewModel((UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get());

      case 1: // com.lordato.polymarketviewer.ui.event_detail.EventDetailViewModel 
      // The cast holds because singleton case 4 always constructs a PolymarketRepositoryImpl.
      return new EventDetailViewModel((PolymarketRepositoryImpl) singletonCImpl.bindPolymarketRepositoryProvider.get(), savedStateHandle);

      case 2: // com.lordato.polymarketviewer.ui.event_list.EventListViewModel 
      return new EventListViewModel((PolymarketRepositoryImpl) singletonCImpl.bindPolymarketRepositoryProvider.get());

      case 3: // com.lordato.polymarketviewer.ui.market_detail.MarketDetailViewModel 
      return new MarketDetailViewModel((PolymarketRepositoryImpl) singletonCImpl.bindPolymarketRepositoryProvider.get(), savedStateHandle);

      case 4: // com.lordato.polymarketviewer.ui.search_screen.SearchViewModel 
      return new SearchViewModel((PolymarketRepositoryImpl) singletonCImpl.bindPolymarketRepositoryProvider.get());

      case 5: // com.lordato.polymarketviewer.ui.user_profile.UserProfileViewModel 
      return new UserProfileViewModel((PolymarketRepositoryImpl) singletonCImpl.bindPolymarketRepositoryProvider.get(), savedStateHandle);

      // An id outside 0 to 5 fails fast.
      default: throw new AssertionError(id);
    }
  }
}
