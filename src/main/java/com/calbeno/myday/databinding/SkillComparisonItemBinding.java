/*
 * Holds typed references to the views of the skill_comparison_item layout and the two bindable
 * inputs that drive them: an is-last-item flag and a SkillComparisonItemViewModel. Callers get an
 * instance from one of the static inflate or bind methods, which all end in the data-binding
 * library's inflateInternal or bind with that layout id. Values are then pushed through
 * setIsLastItem and setViewModel. Those setters are abstract here; SkillComparisonItemBindingImpl
 * stores the values, marks them dirty and schedules the refresh of the views.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SkillComparisonItemViewModel;

public abstract class SkillComparisonItemBinding extends ViewDataBinding {
  @NonNull
  public final Space currentEmployeeLeftBorder;

  @NonNull
  public final Space currentEmployeeRightBorder;

  @NonNull
  public final ImageView currentUserHasSkill;

  @NonNull
  public final Space peerEmployeeLeftBorder;

  @NonNull
  public final Space peerEmployeeRightBorder;

  @NonNull
  public final ImageView peerHasSkill;

  @NonNull
  public final ImageView skillComparisonBorderDouble;

  @NonNull
  public final ImageView skillComparisonCurrentEmployee;

  @NonNull
  public final ImageView skillComparisonPeerEmployee;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final Barrier skillsBarrierEnd;

  /**
   * Backing field for the is-last-item input. It stays null until setIsLastItem runs, and the
   * subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Backing field returned by getViewModel; it stays null until setViewModel is called.
   */
  @Bindable
  protected SkillComparisonItemViewModel mViewModel;

  /**
   * Receives views that have already been located, in a fixed order. The subclass passes them out
   * of its bindings array, so this parameter order must match the order of its casts.
   */
  protected SkillComparisonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space currentEmployeeLeftBorder, Space currentEmployeeRightBorder,
      ImageView currentUserHasSkill, Space peerEmployeeLeftBorder, Space peerEmployeeRightBorder,
      ImageView peerHasSkill, ImageView skillComparisonBorderDouble,
      ImageView skillComparisonCurrentEmployee, ImageView skillComparisonPeerEmployee,
      TextView skillName, Barrier skillsBarrierEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentEmployeeLeftBorder = currentEmployeeLeftBorder;
    this.currentEmployeeRightBorder = currentEmployeeRightBorder;
    this.currentUserHasSkill = currentUserHasSkill;
    this.peerEmployeeLeftBorder = peerEmployeeLeftBorder;
    this.peerEmployeeRightBorder = peerEmployeeRightBorder;
    this.peerHasSkill = peerHasSkill;
    this.skillComparisonBorderDouble = skillComparisonBorderDouble;
    this.skillComparisonCurrentEmployee = skillComparisonCurrentEmployee;
    this.skillComparisonPeerEmployee = skillComparisonPeerEmployee;
    this.skillName = skillName;
    this.skillsBarrierEnd = skillsBarrierEnd;
  }

  /**
   * Implemented by the subclass, which stores the value, sets dirty bit 0x2 and requests a rebind.
   * Null is accepted and renders like false.
   */
  public abstract void setIsLastItem(@Nullable Boolean IsLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  /**
   * Implemented by the subclass, which also registers the model for property-change callbacks so
   * that later property changes trigger a rebind.
   */
  public abstract void setViewModel(@Nullable SkillComparisonItemViewModel ViewModel);

  @Nullable
  public SkillComparisonItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the app-wide default binding component. Passing attachToRoot true adds the new
   * row view to root.
   */
  @NonNull
  public static SkillComparisonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillComparisonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate variants with a parent end here, handing the skill_comparison_item layout id to
    // the library.
    return ViewDataBinding.<SkillComparisonItemBinding>inflateInternal(inflater, R.layout.skill_comparison_item, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the view is returned detached.
   */
  @NonNull
  public static SkillComparisonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillComparisonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkillComparisonItemBinding>inflateInternal(inflater, R.layout.skill_comparison_item, null, false, component);
  }

  /**
   * The view must be the root of a skill_comparison_item inflation; the library's result is cast
   * to this type.
   */
  public static SkillComparisonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SkillComparisonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkillComparisonItemBinding)bind(component, view, R.layout.skill_comparison_item);
  }
}
