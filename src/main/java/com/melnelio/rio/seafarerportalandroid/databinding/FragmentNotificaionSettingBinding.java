/*
 * Abstract binding for the notification settings layout, exposing the time field and toolbar views
 * and three bindable variables: the fragment that handles clicks, a view model and the list of
 * settings. The subclass implements the three setters and wires clicks on the toggles, the time
 * field and the save button back to the handler. Static inflate and bind go through
 * DataBindingUtil, which returns that subclass.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting;
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel;

import java.util.List;

/** Binding of fragment_notificaion_setting: which reminders to get and at what time. */
public abstract class FragmentNotificaionSettingBinding extends ViewDataBinding {
  /**
   * Tapping this field calls the handler's timePicker through the subclass's click callback.
   */
  @NonNull
  public final CustomEditText etNotifyMe;

  /**
   * Reached by id only; no binding expression reads or writes it.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Receives every click from the layout; the subclass reads this field at click time, so swapping
   * handlers takes effect without a rebind.
   */
  @Bindable
  protected NotificationSettingFragment mHandler;

  @Bindable
  protected NotificationSettingViewModel mViewmodel;

  /**
   * Ordered list of settings; list positions 0, 1, 2 and 4 drive the four toggles, and the whole
   * list is passed on when saving.
   */
  @Bindable
  protected List<NotificationSetting> mModel;

  /**
   * The subclass pulls these two views out of its mapped view array and passes them here, so they
   * are final before any binding runs.
   */
  protected FragmentNotificaionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText etNotifyMe, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNotifyMe = etNotifyMe;
    this.toolbar = toolbar;
  }

  public abstract void setHandler(@Nullable NotificationSettingFragment handler);

  @Nullable
  public NotificationSettingFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewmodel(@Nullable NotificationSettingViewModel viewmodel);

  @Nullable
  public NotificationSettingViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Setting a new list sets the bit that recomputes the toggles' checked states.
   */
  public abstract void setModel(@Nullable List<NotificationSetting> model);

  @Nullable
  public List<NotificationSetting> getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNotificaionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notificaion_setting, root, attachToRoot);
  }

  @NonNull
  public static FragmentNotificaionSettingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
