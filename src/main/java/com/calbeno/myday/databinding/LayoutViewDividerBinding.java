/*
 * Abstract binding for the divider layout: it holds the single divider view and the nullable color
 * value, and provides static inflate and bind factories tied to R.layout.layout_view_divider.
 * Overloads without a component pass DataBindingUtil's default component.
 * LayoutViewDividerBindingImpl supplies the setter and turns the value into the view's background.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class LayoutViewDividerBinding extends ViewDataBinding {
    public final View viewDivider;
    @Bindable
    protected Integer mDividerColorResForXML;

    protected LayoutViewDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
    }
    public abstract void setDividerColorResForXML(Integer DividerColorResForXML);

    public Integer getDividerColorResForXML() {
        return mDividerColorResForXML;
    }

    public static LayoutViewDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutViewDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding typed as this class.
        return ViewDataBinding.<LayoutViewDividerBinding>inflateInternal(inflater, R.layout.layout_view_divider, root, attachToRoot, component);
    }
    public static LayoutViewDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutViewDividerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutViewDividerBinding>inflateInternal(inflater, R.layout.layout_view_divider, null, false, component);
    }
    public static LayoutViewDividerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutViewDividerBinding bind(View view, Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (LayoutViewDividerBinding)bind(component, view, R.layout.layout_view_divider);
    }
}
