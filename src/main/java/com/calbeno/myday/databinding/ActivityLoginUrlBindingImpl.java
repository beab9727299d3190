package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * The URL and user name fields are two-way bound to the view model. Continue and the license
 * agreement text forward their clicks to _internalCallbackOnClick, tagged with a source id.
 */
public class ActivityLoginUrlBindingImpl extends ActivityLoginUrlBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have ids but no expressions. They take slots 5 to 10, after the root and the
    // four bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glStart, 5);
    sViewsWithIds.put(R.id.glEnd, 6);
    sViewsWithIds.put(R.id.glBottom, 7);
    sViewsWithIds.put(R.id.signInUrlLogo, 8);
    sViewsWithIds.put(R.id.signInUrlTitle, 9);
    sViewsWithIds.put(R.id.signInUrlSubTitle, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback130;
  private final View.OnClickListener mCallback131;

  public ActivityLoginUrlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityLoginUrlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only one observed local field, the view model at index 0.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.Button) bindings[3]
      , (android.widget.EditText) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.signInUrlButtonContinue.setTag(null);
    this.signInUrlInputUrl.setTag(null);
    this.signInUrlInputUserName.setTag(null);
    this.signInUrlLicenseAgreement.setTag(null);
    setRootTag(root);
    // listeners
    // Source id 1 is set on Continue and 2 on the license agreement text. These ids must match the
    // cases in _internalCallbackOnClick.
    mCallback130 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
    mCallback131 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    if (463 == variableId) {
      setViewModel((com.calbeno.myday.login.url.LoginUrlViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calbeno.myday.login.url.LoginUrlViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 is part of every property mask, so a new model re-reads all its properties.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(463);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.calbeno.myday.login.url.LoginUrlViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.calbeno.myday.login.url.LoginUrlViewModel ViewModel, int fieldId) {
    // 0: whole model, 338: serverUrl, 458: userName, 165: isContinueEnabled
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 338) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 458) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelServerUrl = null;
    java.lang.String viewModelUserName = null;
    boolean viewModelIsContinueEnabled = false;
    android.text.Spanned viewModelLicenseAgreement = null;
    android.text.TextWatcher viewModelUrlTextWatcher = null;
    android.text.TextWatcher viewModelUserNameTextWatcher = null;
    android.widget.TextView.OnEditorActionListener viewModelOnEditorActionListener = null;
    com.calbeno.myday.login.url.LoginUrlViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serverUrl
                    viewModelServerUrl = viewModel.getServerUrl();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isContinueEnabled
                    viewModelIsContinueEnabled = viewModel.getIsContinueEnabled();
                }
        }
        // The watchers, the editor action listener and the license text are not observable
        // properties. They are read again only when the model is replaced.
        if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel.licenseAgreement
                    viewModelLicenseAgreement = viewModel.getLicenseAgreement();
                    // read viewModel.urlTextWatcher
                    viewModelUrlTextWatcher = viewModel.getUrlTextWatcher();
                    // read viewModel.userNameTextWatcher
                    viewModelUserNameTextWatcher = viewModel.getUserNameTextWatcher();
                    // read viewModel.onEditorActionListener
                    viewModelOnEditorActionListener = viewModel.getOnEditorActionListener();
                }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The listeners and the inverse watchers are attached only on a full invalidation.
        com.calbeno.myday.util.BindingUtils.applySystemWindows(this.mboundView0, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, true);
        this.signInUrlButtonContinue.setOnClickListener(mCallback130);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInUrlInputUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInUrlInputUrlandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInUrlInputUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInUrlInputUserNameandroidTextAttrChanged);
        this.signInUrlLicenseAgreement.setOnClickListener(mCallback131);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.signInUrlButtonContinue.setEnabled(viewModelIsContinueEnabled);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        // setText leaves the view untouched when the text is equal, so the round trip through the
        // inverse watcher stops here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInUrlInputUrl, viewModelServerUrl);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInUrlInputUserName, viewModelUserName);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        com.calbeno.myday.util.BindingUtils.setEditTextProperties(this.signInUrlInputUrl, viewModelUrlTextWatcher);
        com.calbeno.myday.util.BindingUtils.setEditTextProperties(this.signInUrlInputUserName, viewModelOnEditorActionListener);
        com.calbeno.myday.util.BindingUtils.setEditTextProperties(this.signInUrlInputUserName, viewModelUserNameTextWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInUrlLicenseAgreement, viewModelLicenseAgreement);
    }
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener signInUrlInputUrlandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.serverUrl
          //         is viewModel.setServerUrl((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInUrlInputUrl);
          // localize variables for thread safety
          // viewModel
          com.calbeno.myday.login.url.LoginUrlViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModel.setServerUrl(((java.lang.String) (callbackArg_0)));
          }
      }
  };
  private InverseBindingListener signInUrlInputUserNameandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.userName
          //         is viewModel.setUserName((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInUrlInputUserName);
          // localize variables for thread safety
          // viewModel
          com.calbeno.myday.login.url.LoginUrlViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModel.setUserName(((java.lang.String) (callbackArg_0)));
          }
      }
  };
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.calbeno.myday.login.url.LoginUrlViewModel viewModel = mViewModel;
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
        com.calbeno.myday.login.url.LoginUrlViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onLicenseAgreementClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.serverUrl
      flag 2 (0x4L): viewModel.userName
      flag 3 (0x8L): viewModel.isContinueEnabled
      flag 4 (0x10L): null
    flag mapping end*/
}
