/*
 * Inflates or binds layout_sr_notes_header and returns it as a typed binding, exposing its header
 * TextView and a caption property kept in mCaption. The overloads without a component fetch
 * DataBindingUtil's default and pass it to the component overloads, which call ViewDataBinding to
 * inflate or bind. Subclasses pass tvHeader to the constructor and implement setCaption, while
 * getCaption only reads the stored field.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * Binding for layout_sr_notes_header, the caption above a list of notes.
 */
public abstract class LayoutSrNotesHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass mapped; the field is final, so it never
   * changes for the life of the binding.
   */
  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected String mCaption;

  protected LayoutSrNotesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the header view before any binding runs, so callers can use tvHeader right after
    // inflate.
    this.tvHeader = tvHeader;
  }

  /**
   * Implementations store the caption and schedule a rebind. Null clears the text.
   */
  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    // Returns the stored caption, or null if none has been set.
    return mCaption;
  }

  @NonNull
  public static LayoutSrNotesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; a non-null root also supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSrNotesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so inflateInternal returns a binding of this type.
    return ViewDataBinding.<LayoutSrNotesHeaderBinding>inflateInternal(inflater, R.layout.layout_sr_notes_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSrNotesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSrNotesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSrNotesHeaderBinding>inflateInternal(inflater, R.layout.layout_sr_notes_header, null, false, component);
  }

  public static LayoutSrNotesHeaderBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component passed here is handed to bind unchanged; the one-argument overload supplies the
   * default.
   */
  @Deprecated
  public static LayoutSrNotesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_sr_notes_header for the cast to hold.
    return (LayoutSrNotesHeaderBinding)bind(component, view, R.layout.layout_sr_notes_header);
  }
}
