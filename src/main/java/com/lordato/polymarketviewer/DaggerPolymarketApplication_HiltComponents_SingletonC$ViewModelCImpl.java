/*
 * Builds one component per view model request, holding that request's SavedStateHandle and one
 * provider per view model class. Hilt's view model factory looks up the requested class in
 * getHiltViewModelMap and calls get on the matching provider, which builds the view model from
 * singleton dependencies and this handle. The class names here must match
 * ActivityCImpl.getViewModelKeys, and the provider ids must match the switch in
 * ViewModelCImpl$SwitchingProvider.
 */
package com.lordato.polymarketviewer;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
  /**
   * Belongs to this one view model creation, so a detail view model sees the saved state of its
   * own screen.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * The providers are not wrapped in DoubleCheck, so each get creates a new view model.
   */
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider aboutViewModelProvider;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider eventDetailViewModelProvider;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider eventListViewModelProvider;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider marketDetailViewModelProvider;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider searchViewModelProvider;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider userProfileViewModelProvider;

  public DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandle) {
    this.savedStateHandle = savedStateHandle;
    // The ids 0 to 5 follow the case order in the switching provider; changing one without the
    // other would build the wrong class.
    this.aboutViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 0);
    this.eventDetailViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 1);
    this.eventListViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 2);
    this.marketDetailViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 3);
    this.searchViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 4);
    this.userProfileViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 5);
  }

  /** Providers of all @HiltViewModel classes, keyed by class name. */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The builder is sized for exactly six entries. A new map is built on each call, keyed by
    // class-name strings rather than Class objects.
    return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(6)
        .put("com.lordato.polymarketviewer.ui.about.AboutViewModel", aboutViewModelProvider)
        .put("com.lordato.polymarketviewer.ui.event_detail.EventDetailViewModel", eventDetailViewModelProvider)
        .put("com.lordato.polymarketviewer.ui.event_list.EventListViewModel", eventListViewModelProvider)
        .put("com.lordato.polymarketviewer.ui.market_detail.MarketDetailViewModel", marketDetailViewModelProvider)
        .put("com.lordato.polymarketviewer.ui.search_screen.SearchViewModel", searchViewModelProvider)
        .put("com.lordato.polymarketviewer.ui.user_profile.UserProfileViewModel", userProfileViewModelProvider)
        .build());
  }

  /** No assisted view model factories are bound. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Always empty, so no class resolves to an assisted factory.
    return Collections.emptyMap();
  }
}
