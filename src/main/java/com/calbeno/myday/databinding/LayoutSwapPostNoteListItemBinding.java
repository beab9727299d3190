/*
 * Declares the abstract binding for the note row layout. It exposes the row's four views as public
 * final fields, assigned once by the constructor, plus static inflate and bind factories that fall
 * back to the default DataBindingComponent. The Impl subclass maps the views and passes them to
 * this constructor; after that the fields never change.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.actionablecalendar.calendar.EventIndicatorView;

import com.calbeno.myday.R;

/**
 * Holds the views of one note row: event indicator, title and one description line. It has no
 * variables; NoteItemRecyclerViewHolder fills the views directly.
 */
public abstract class LayoutSwapPostNoteListItemBinding extends ViewDataBinding {
  /**
   * Same object as the binding's root view, because the Impl passes mapped slot 0 for it.
   */
  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final TextView tvSwapPostNoteListItemDescriptionOne;

  @NonNull
  public final TextView tvSwapPostNoteListItemTitle;

  @NonNull
  public final EventIndicatorView viewSwapPostNoteListItemEventIndicator;

  /**
   * Arguments arrive in field order, not layout order: the Impl passes slots 0, 3, 2 and 1 for
   * root, description, title and indicator.
   */
  protected LayoutSwapPostNoteListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerRoot,
      TextView tvSwapPostNoteListItemDescriptionOne, TextView tvSwapPostNoteListItemTitle,
      EventIndicatorView viewSwapPostNoteListItemEventIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.tvSwapPostNoteListItemDescriptionOne = tvSwapPostNoteListItemDescriptionOne;
    this.tvSwapPostNoteListItemTitle = tvSwapPostNoteListItemTitle;
    this.viewSwapPostNoteListItemEventIndicator = viewSwapPostNoteListItemEventIndicator;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root.
   */
  @NonNull
  public static LayoutSwapPostNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that inflateInternal builds for layout_swap_post_note_list_item.
   */
  @NonNull
  @Deprecated
  public static LayoutSwapPostNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapPostNoteListItemBinding>inflateInternal(inflater, R.layout.layout_swap_post_note_list_item, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload, which inflates without a parent.
   */
  @NonNull
  public static LayoutSwapPostNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapPostNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapPostNoteListItemBinding>inflateInternal(inflater, R.layout.layout_swap_post_note_list_item, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated, as a recycled holder might.
   */
  public static LayoutSwapPostNoteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component object is accepted here but only passed on to the shared bind.
   */
  @Deprecated
  public static LayoutSwapPostNoteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_swap_post_note_list_item for the cast to hold.
    return (LayoutSwapPostNoteListItemBinding)bind(component, view, R.layout.layout_swap_post_note_list_item);
  }
}
