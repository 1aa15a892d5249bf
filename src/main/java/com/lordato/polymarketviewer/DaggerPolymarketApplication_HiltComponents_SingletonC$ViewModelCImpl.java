package com.lordato.polymarketviewer;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One component per view model request. It holds the SavedStateHandle given for that request, so
 * view models built here receive that handle and no other.
 */
public final class DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl implements HiltViewModelFactory$ViewModelFactoriesEntryPoint, GeneratedComponent {
  public final SavedStateHandle savedStateHandle;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider aboutViewModelProvider;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider eventDetailViewModelProvider;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider eventListViewModelProvider;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider marketDetailViewModelProvider;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider searchViewModelProvider;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider userProfileViewModelProvider;

  /**
   * These providers aren't DoubleCheck-wrapped, so each get returns a new view model. Ids 0 to 5
   * follow the same order as the switch cases and the key map in the activity component.
   */
  public DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandle) {
    this.savedStateHandle = savedStateHandle;
    this.aboutViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 0);
    this.eventDetailViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 1);
    this.eventListViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 2);
    this.marketDetailViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 3);
    this.searchViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 4);
    this.userProfileViewModelProvider = new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 5);
  }
}
