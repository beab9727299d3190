/*
 * Keeps the login form's views in step with a LoginFormViewModel and passes user actions back to
 * it. setViewModel registers the model as observable slot 0. onFieldChange then turns each
 * property id into one bit of mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * those bits under the lock, calls only the getters whose bits are set, and writes only the views
 * they affect. In the other direction, an inverse listener copies typed password text into
 * setPassword. The two button callbacks go through _internalCallbackOnClick to onContinueClicked
 * or onBackClicked.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class ActivityLoginFormBindingImpl extends ActivityLoginFormBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

  /**
   * There are no included layouts, so mapBindings needs no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with no binding expression are found by id at indices 6 to 12. The six bound views
    // occupy slots 0 to 5, and the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glStart, 6);
    sViewsWithIds.put(R.id.glEnd, 7);
    sViewsWithIds.put(R.id.glBottom, 8);
    sViewsWithIds.put(R.id.sign_in_form_logo, 9);
    sViewsWithIds.put(R.id.sign_in_form_title, 10);
    sViewsWithIds.put(R.id.sign_in_form_sub_title, 11);
    sViewsWithIds.put(R.id.sign_in_bottom_decoration, 12);
  }
  // listeners
  private final View.OnClickListener mCallback128;
  /**
   * Together with mCallback128, this is one of two click listeners built once in the constructor
   * and reused on every pass.
   */
  private final View.OnClickListener mCallback129;

  public ActivityLoginFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length of 13 covers slots 0 to 12, that is, every bound or id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityLoginFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is tracked: slot 0, for the view model.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (android.view.View) bindings[12]
      , (android.widget.Button) bindings[5]
      , (android.widget.Button) bindings[3]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[1]
      );
    this.container.setTag(null);
    this.signInFormButtonBack.setTag(null);
    this.signInFormButtonContinue.setTag(null);
    this.signInFormPassword.setTag(null);
    this.signInFormServerUrl.setTag(null);
    this.signInFormUserName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback128 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
    // Ids 1 and 2 become the sourceId that _internalCallbackOnClick switches on: 1 is continue and
    // 2 is back.
    mCallback129 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
    // Comes after the listeners exist, because the pass it schedules attaches them. It also
    // replaces the all-ones starting value of mDirtyFlags with the 0x20 bit alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 alone selects every group in executeBindings, because each mask there includes
        // it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The same id that setViewModel reports to notifyPropertyChanged. Any other id is rejected
    // with false.
    if (463 == variableId) {
      setViewModel((com.calbeno.myday.login.form.LoginFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calbeno.myday.login.form.LoginFormViewModel ViewModel) {
    // Moves the slot 0 registration from the old model to the new one, so the old model's changes
    // stop reaching onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is part of every read mask in executeBindings, so a new model refreshes all of its
      // values on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(463);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.calbeno.myday.login.form.LoginFormViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.calbeno.myday.login.form.LoginFormViewModel ViewModel, int fieldId) {
    // Property ids map one to one onto bits: 0 is the whole model, 458 is userName (0x2), 265 is
    // password (0x4), 165 is isContinueEnabled (0x8) and 339 is serverUrlPrefix (0x10). Unknown
    // ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 458) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 265) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 165) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 339) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change that arrives during this pass
    // sets a fresh bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelServerUrlPrefix = null;
    boolean viewModelIsContinueEnabled = false;
    java.lang.String viewModelUserName = null;
    // Read once, so the whole pass uses the same model even if setViewModel runs in the meantime.
    com.calbeno.myday.login.form.LoginFormViewModel viewModel = mViewModel;
    android.text.TextWatcher viewModelPasswordTextWatcher = null;
    android.widget.TextView.OnEditorActionListener viewModelOnEditorActionListener = null;
    java.lang.String viewModelPassword = null;

    // 0x3f covers all six bits, so any pending change enters the read block.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Each mask is the property's own bit plus 0x1 and 0x20. For example, a password change
        // sets 0x4. That bit hits 0x25 but not 0x31, so only the password is read again and the
        // server URL is left alone.
        if ((dirtyFlags & 0x31L) != 0) {
                // With a null model the locals keep their defaults. The text fields then get null
                // and the continue button is disabled.
                if (viewModel != null) {
                    // read viewModel.serverUrlPrefix
                    viewModelServerUrlPrefix = viewModel.getServerUrlPrefix();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isContinueEnabled
                    viewModelIsContinueEnabled = viewModel.getIsContinueEnabled();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
        }
        // The watcher and the editor listener have no bit of their own. They are read again only
        // when the model is replaced or all bindings are invalidated.
        if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordTextWatcher
                    viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
                    // read viewModel.onEditorActionListener
                    viewModelOnEditorActionListener = viewModel.getOnEditorActionListener();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
    }
    // Runs only on a pass that follows invalidateAll. It attaches the click callbacks and the
    // inverse password listener once, not on every property change.
    if ((dirtyFlags & 0x20L) != 0) {

        com.calbeno.myday.util.BindingUtils.applySystemWindows(this.container, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, true);
        this.signInFormButtonBack.setOnClickListener(mCallback129);
        this.signInFormButtonContinue.setOnClickListener(mCallback128);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInFormPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInFormPasswordandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        this.signInFormButtonContinue.setEnabled(viewModelIsContinueEnabled);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // The library's setText adapter leaves the field alone when the text is unchanged. So a
        // value the user just typed, echoed back from the model, does not replace what is shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInFormPassword, viewModelPassword);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // These are two BindingUtils overloads, one taking the editor-action listener and one the
        // text watcher, applied to the same password field.
        com.calbeno.myday.util.BindingUtils.setEditTextProperties(this.signInFormPassword, viewModelOnEditorActionListener);
        com.calbeno.myday.util.BindingUtils.setEditTextProperties(this.signInFormPassword, viewModelPasswordTextWatcher);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInFormServerUrl, viewModelServerUrlPrefix);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInFormUserName, viewModelUserName);
    }
  }
  /**
   * Called through the watcher attached in the 0x20 block whenever the password text changes. It
   * reads the current text and hands it to setPassword, and only does so when a model is set.
   */
  private InverseBindingListener signInFormPasswordandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.password
          //         is viewModel.setPassword((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInFormPassword);
          // localize variables for thread safety
          // viewModel
          com.calbeno.myday.login.form.LoginFormViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModel.setPassword(((java.lang.String) (callbackArg_0)));
          }
      }
  };
  /**
   * sourceId 1 comes from the continue button's listener and 2 from the back button's. A null
   * model makes the click do nothing, and any other id is ignored.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.calbeno.myday.login.form.LoginFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onContinueClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.calbeno.myday.login.form.LoginFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onBackClicked();
        }
        break;
      }
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x20 before the
   * first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.userName
      flag 2 (0x4L): viewModel.password
      flag 3 (0x8L): viewModel.isContinueEnabled
      flag 4 (0x10L): viewModel.serverUrlPrefix
      flag 5 (0x20L): null
    flag mapping end*/
}
