/*
 * Gives the add-family-member screen typed access to its views and three bindable variables: a
 * view model, the fragment as handler, and the Beneficiary being edited. The constructor receives
 * every view once from the subclass; the fields are final. Each variable starts null and is set
 * through an abstract setter that the subclass implements, which marks it dirty and schedules a
 * rebind; the getter returns the current value. Instances come from inflate or bind.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView;
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText;
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary;
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddFamilyMemberFragment;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddFamilyMemberViewmodel;

/** Binding of fragment_add_family: a family member's details, to add or edit. */
public abstract class FragmentAddFamilyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CustomEditText etAddress1;

  @NonNull
  public final CustomEditText etAddress2;

  @NonNull
  public final CustomEditText etAddress3;

  @NonNull
  public final CustomEditText etDob;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etMiddleName;

  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final CustomEditText etMobileCode;

  @NonNull
  public final CustomEditText etPhone1;

  @NonNull
  public final CustomEditText etPhone2;

  @NonNull
  public final CustomEditText etPhoneCode1;

  @NonNull
  public final CustomEditText etPhoneCode2;

  @NonNull
  public final CustomEditText etPob;

  @NonNull
  public final CustomEditText etSurname;

  @NonNull
  public final CustomEditText etZipCode;

  @NonNull
  public final CustomAutoCompleteTextView spCountry;

  @NonNull
  public final CustomAutoCompleteTextView spFRelation;

  @NonNull
  public final CustomAutoCompleteTextView spGender;

  /**
   * A CustomTextView rather than a text input layout; the checked state lives in toggleNOK.
   */
  @NonNull
  public final CustomTextView tfNOK;

  @NonNull
  public final ToggleButton toggleNOK;

  /**
   * A LinearLayout here, whereas the add-document binding holds its toolbar as a plain View.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Holds the last value given to setViewmodel, or null until then. The subclass reads it again on
   * each rebind.
   */
  @Bindable
  protected AddFamilyMemberViewmodel mViewmodel;

  @Bindable
  protected AddFamilyMemberFragment mHandler;

  @Bindable
  protected Beneficiary mModel;

  /**
   * The subclass pulls the views out of its bindings array by index and passes them in declaration
   * order. Most are CustomEditText, so a reordering here would still compile yet put views into
   * the wrong fields.
   */
  protected FragmentAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, CustomEditText etAddress1, CustomEditText etAddress2, CustomEditText etAddress3, CustomEditText etDob, CustomEditText etEmail, CustomEditText etFirstName, CustomEditText etMiddleName, CustomEditText etMobile, CustomEditText etMobileCode, CustomEditText etPhone1, CustomEditText etPhone2, CustomEditText etPhoneCode1, CustomEditText etPhoneCode2, CustomEditText etPob, CustomEditText etSurname, CustomEditText etZipCode, CustomAutoCompleteTextView spCountry, CustomAutoCompleteTextView spFRelation, CustomAutoCompleteTextView spGender, CustomTextView tfNOK, ToggleButton toggleNOK, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etAddress3 = etAddress3;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etMiddleName = etMiddleName;
    this.etMobile = etMobile;
    this.etMobileCode = etMobileCode;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.etPhoneCode1 = etPhoneCode1;
    this.etPhoneCode2 = etPhoneCode2;
    this.etPob = etPob;
    this.etSurname = etSurname;
    this.etZipCode = etZipCode;
    this.spCountry = spCountry;
    this.spFRelation = spFRelation;
    this.spGender = spGender;
    this.tfNOK = tfNOK;
    this.toggleNOK = toggleNOK;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable AddFamilyMemberViewmodel viewmodel);

  @Nullable
  public AddFamilyMemberViewmodel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The subclass forwards the date-of-birth and next-of-kin clicks to this handler. It is read
   * when the click happens, not at bind time, so setting it later still takes effect.
   */
  public abstract void setHandler(@Nullable AddFamilyMemberFragment handler);

  @Nullable
  public AddFamilyMemberFragment getHandler() {
    return mHandler;
  }

  /**
   * A new model refills every text field and the toggle on the next rebind. From then on, text
   * typed into the fields is written back into this same object.
   */
  public abstract void setModel(@Nullable Beneficiary model);

  @Nullable
  public Beneficiary getModel() {
    return mModel;
  }

  /**
   * Inflates fragment_add_family through DataBindingUtil. root may be null when attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentAddFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_add_family, root, attachToRoot);
  }

  /**
   * The view must already be inflated from fragment_add_family.
   */
  @NonNull
  public static FragmentAddFamilyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
