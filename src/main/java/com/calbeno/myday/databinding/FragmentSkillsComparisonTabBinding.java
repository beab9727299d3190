/*
 * Declares public handles for the views of fragment_skills_comparison_tab, plus the bound
 * SkillsComparisonTabViewModel. The views are participant initials and labels, comparison images,
 * spacing Spaces, ConstraintLayout barriers, the skills RecyclerView, and the swap date and
 * direction views. The base constructor receives all twenty-one views in one call and keeps them
 * in final fields, so the handles never change after construction. Static inflate and bind
 * overloads load or attach this layout through ViewDataBinding, and the shorter forms add
 * DataBindingUtil's default component. Setting the model and writing its values into these views
 * is the subclass's job through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SkillsComparisonTabViewModel;

public abstract class FragmentSkillsComparisonTabBinding extends ViewDataBinding {
  /**
   * Space takes room but draws nothing, so the Space fields here only shape the layout and show no
   * content.
   */
  @NonNull
  public final Space currentEmployeeLeftBorder;

  @NonNull
  public final Space currentEmployeeRightBorder;

  @NonNull
  public final TextView currentUserInitials;

  @NonNull
  public final TextView emptySkillsMessage;

  @NonNull
  public final TextView loadingErrorMessage;

  @NonNull
  public final TextView meLabel;

  @NonNull
  public final Space peerAndCurrentEmployeeBorderTop;

  @NonNull
  public final Space peerEmployeeLeftBorder;

  @NonNull
  public final Space peerEmployeeRightBorder;

  @NonNull
  public final TextView peerUserInitials;

  @NonNull
  public final ImageView skillComparisonBorderDouble;

  @NonNull
  public final ImageView skillComparisonCurrentEmployee;

  @NonNull
  public final ImageView skillComparisonImageFirst;

  @NonNull
  public final ImageView skillComparisonImageSecond;

  /**
   * A Barrier sits at the outer edge of the views it references, so anything constrained to it
   * moves when those views grow or shrink.
   */
  @NonNull
  public final Barrier skillComparisonParticipantsBarrierBottom;

  @NonNull
  public final Barrier skillComparisonParticipantsBarrierTop;

  @NonNull
  public final ImageView skillComparisonPeerEmployee;

  @NonNull
  public final RecyclerView skillsComparison;

  @NonNull
  public final TextView swapDate;

  @NonNull
  public final Barrier swapDateBarrier;

  @NonNull
  public final ImageView swapDirectionIcon;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns this field.
   */
  @Bindable
  protected SkillsComparisonTabViewModel mViewModel;

  /**
   * Several parameters share a type (Space, TextView, ImageView, Barrier). The subclass must pass
   * its mapped views in exactly this order, or a swapped pair would compile and yet bind the wrong
   * view.
   */
  protected FragmentSkillsComparisonTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space currentEmployeeLeftBorder, Space currentEmployeeRightBorder,
      TextView currentUserInitials, TextView emptySkillsMessage, TextView loadingErrorMessage,
      TextView meLabel, Space peerAndCurrentEmployeeBorderTop, Space peerEmployeeLeftBorder,
      Space peerEmployeeRightBorder, TextView peerUserInitials, ImageView skillComparisonBorderDouble,
      ImageView skillComparisonCurrentEmployee, ImageView skillComparisonImageFirst,
      ImageView skillComparisonImageSecond, Barrier skillComparisonParticipantsBarrierBottom,
      Barrier skillComparisonParticipantsBarrierTop, ImageView skillComparisonPeerEmployee,
      RecyclerView skillsComparison, TextView swapDate, Barrier swapDateBarrier,
      ImageView swapDirectionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentEmployeeLeftBorder = currentEmployeeLeftBorder;
    this.currentEmployeeRightBorder = currentEmployeeRightBorder;
    this.currentUserInitials = currentUserInitials;
    this.emptySkillsMessage = emptySkillsMessage;
    this.loadingErrorMessage = loadingErrorMessage;
    this.meLabel = meLabel;
    this.peerAndCurrentEmployeeBorderTop = peerAndCurrentEmployeeBorderTop;
    this.peerEmployeeLeftBorder = peerEmployeeLeftBorder;
    this.peerEmployeeRightBorder = peerEmployeeRightBorder;
    this.peerUserInitials = peerUserInitials;
    this.skillComparisonBorderDouble = skillComparisonBorderDouble;
    this.skillComparisonCurrentEmployee = skillComparisonCurrentEmployee;
    this.skillComparisonImageFirst = skillComparisonImageFirst;
    this.skillComparisonImageSecond = skillComparisonImageSecond;
    this.skillComparisonParticipantsBarrierBottom = skillComparisonParticipantsBarrierBottom;
    this.skillComparisonParticipantsBarrierTop = skillComparisonParticipantsBarrierTop;
    this.skillComparisonPeerEmployee = skillComparisonPeerEmployee;
    this.skillsComparison = skillsComparison;
    this.swapDate = swapDate;
    this.swapDateBarrier = swapDateBarrier;
    this.swapDirectionIcon = swapDirectionIcon;
  }

  /**
   * Overridden to assign mViewModel and push the model's values into the views above.
   */
  public abstract void setViewModel(@Nullable SkillsComparisonTabViewModel viewModel);

  @Nullable
  public SkillsComparisonTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSkillsComparisonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillsComparisonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentSkillsComparisonTabBinding>inflateInternal(inflater, R.layout.fragment_skills_comparison_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkillsComparisonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillsComparisonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree is unattached and has no parent layout parameters.
    return ViewDataBinding.<FragmentSkillsComparisonTabBinding>inflateInternal(inflater, R.layout.fragment_skills_comparison_tab, null, false, component);
  }

  public static FragmentSkillsComparisonTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkillsComparisonTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_skills_comparison_tab.
    return (FragmentSkillsComparisonTabBinding)bind(component, view, R.layout.fragment_skills_comparison_tab);
  }
}
