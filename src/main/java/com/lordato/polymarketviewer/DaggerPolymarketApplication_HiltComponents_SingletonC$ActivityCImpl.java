/*
 * Builds the activity-level component. It keeps references to the singleton component and the
 * activity-retained component, and passes both into every view model component builder it creates.
 * Hilt's default view model factory calls getHiltInternalFactoryFactory. That method pairs the set
 * of injectable view model class names with a fresh builder, so view models created for this
 * activity share the same singleton graph. Nothing is cached here: each call rebuilds the key map
 * and the builder.
 */
package com.lordato.polymarketviewer;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityCImpl implements MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, GeneratedComponent {
  /**
   * Shared singleton graph, handed to each view model component so repositories and clients are
   * reused.
   */
  public final DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerPolymarketApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPolymarketApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Marks which view model classes can be created by injection: each class-name string maps to
   * TRUE. The names must match the keys in ViewModelCImpl.getHiltViewModelMap, or a view model
   * would be listed here with no provider behind it.
   */
  public final LazyClassKeyMap getViewModelKeys() {
    Boolean present = Boolean.TRUE;
    Map contributions = new LinkedHashMap();
    contributions.put("com.lordato.polymarketviewer.ui.about.AboutViewModel", present);
    contributions.put("com.lordato.polymarketviewer.ui.event_detail.EventDetailViewModel", present);
    contributions.put("com.lordato.polymarketviewer.ui.event_list.EventListViewModel", present);
    contributions.put("com.lordato.polymarketviewer.ui.market_detail.MarketDetailViewModel", present);
    contributions.put("com.lordato.polymarketviewer.ui.search_screen.SearchViewModel", present);
    contributions.put("com.lordato.polymarketviewer.ui.user_profile.UserProfileViewModel", present);
    // All six entries are always put, so the result is the unmodifiable view of the map.
    Map map = contributions.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(contributions);
    return (LazyClassKeyMap) LazyClassKeyMap.of(map);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Rebuilds both the key map and a new builder on every call.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Each builder carries the same two parent components, so every view model component it builds
    // reads from one singleton graph.
    return new DaggerPolymarketApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }
}
