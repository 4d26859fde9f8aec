/*
 * Maps layout resource ids to binding objects for seven activity layouts. The static table turns
 * each layout id into a case number from 1 to 7, and getDataBinder uses that number to pick which
 * binding class to build. The root view's tag is checked first, and a wrong tag throws rather than
 * returning null. Layout ids that are not in the table produce null. collectDependencies adds the
 * library's base-adapter mapper so its layouts are resolved too.
 */
package com.pelvodor.skytechzone;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityDashboardBindingImpl;
import app.databinding.ActivityExitBindingImpl;
import app.databinding.ActivityIndoorBindingImpl;
import app.databinding.ActivityMobileBindingImpl;
import app.databinding.ActivitySettingBindingImpl;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.ActivityWeatherBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 7 gives one slot per layout. SparseIntArray.get returns 0 for a missing key, so 0 is
   * never used as a value.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.activity_dashboard, 1);
    layoutIds.put(R.layout.activity_exit, 2);
    layoutIds.put(R.layout.activity_indoor, 3);
    layoutIds.put(R.layout.activity_mobile, 4);
    layoutIds.put(R.layout.activity_setting, 5);
    layoutIds.put(R.layout.activity_splash, 6);
    layoutIds.put(R.layout.activity_weather, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.activity_exit gives 2 and reaches case 2, while an unlisted id gives 0
    // and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch so each case can compare it safely against a constant
      // string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match this exact string. Any other tag throws an IllegalArgumentException
          // that names the received value.
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_exit_0".equals(tag)) {
            return new ActivityExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_indoor_0".equals(tag)) {
            return new ActivityIndoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indoor is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_mobile_0".equals(tag)) {
            return new ActivityMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted. Otherwise the first view's
    // tag must be non-null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
