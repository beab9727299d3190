/*
 * Observable base for message screen view models that holds the navigator and a bindable title;
 * each subclass defines what a back click does.
 */
package com.calbeno.myday.message.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.message.navigator.Navigator;

public abstract class BaseMessagesFragmentViewModel extends BaseObservable {

    private Navigator mNavigator;
    private String mTitle;

    public BaseMessagesFragmentViewModel(Navigator navigator, String title) {
        mNavigator = navigator;
        setTitle(title);
    }

    @Bindable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        // Notifying BR.title makes bound views refresh. The constructor also goes through
        // setTitle, before any observer can be registered.
        notifyPropertyChanged(BR.title);
    }

    public abstract void onBackClick(View view);

    public Navigator getNavigator() {
        return mNavigator;
    }
}
