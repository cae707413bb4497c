/*
 * Maps a layout id and its root view to the matching generated binding class, and checks the
 * root's tag to confirm the view really came from that layout.
 */
package com.solnelin.rustprogrammingcompiler;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnelin.rustprogrammingcompiler.databinding.ActivityInputBindingImpl;
import com.solnelin.rustprogrammingcompiler.databinding.ActivityMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // An untagged view fails here before the layout id is looked at, even for layouts this mapper
    // does not handle.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (layoutId) {
      case R.layout.activity_main:
        // The tag must name the same layout with suffix _0; a view from another layout passed with
        // this id throws rather than being bound by the wrong class.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case R.layout.activity_input:
        if ("layout/activity_input_0".equals(tag)) {
          return new ActivityInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
    }
    // Null for an unknown layout id lets a merged mapper go on to ask its other mappers.
    return null;
  }
}
