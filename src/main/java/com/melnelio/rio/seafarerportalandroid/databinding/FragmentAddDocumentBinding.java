/*
 * Gives the add-document screen typed access to its views and to four bindable variables: the
 * document being edited, a control entity, the fragment acting as handler and the view model.
 * Views are assigned once in the constructor and never change afterwards. Each variable starts
 * null, is set through an abstract setter that the layout-specific subclass implements, and is
 * read back through its getter. A caller obtains an instance through inflate or bind and then
 * hands it the variables.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView;
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ControlEntity;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity;
import com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.AddDocumentFragment;
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.AddDocumentViewModel;

/** Binding of fragment_add_document: a document's category, type, country, number, dates and remarks, to add or edit. */
public abstract class FragmentAddDocumentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CustomEditText etAuthority;

  @NonNull
  public final CustomAutoCompleteTextView etAutoComCountry;

  /**
   * Typed as a TextInputLayout, unlike the other et fields, which are edit or autocomplete text
   * views.
   */
  @NonNull
  public final TextInputLayout etCountryIssued;

  @NonNull
  public final CustomEditText etDocumentNumber;

  @NonNull
  public final CustomEditText etExpiryDate;

  @NonNull
  public final CustomEditText etIssueDate;

  @NonNull
  public final CustomEditText etIssuePlace;

  @NonNull
  public final CustomEditText etLastUpdate;

  @NonNull
  public final CustomEditText etLastUpdateBy;

  @NonNull
  public final CustomEditText etRemark;

  @NonNull
  public final CustomEditText etVerifiedBy;

  @NonNull
  public final CustomEditText etVerifiedOn;

  @NonNull
  public final FloatingActionButton fabAddFamily;

  @NonNull
  public final RelativeLayout relativtLayput;

  @NonNull
  public final CustomAutoCompleteTextView spDocument;

  @NonNull
  public final CustomAutoCompleteTextView spDocumentCategory;

  @NonNull
  public final CustomAutoCompleteTextView spDocumentType;

  @NonNull
  public final TextInputLayout tfAuthority;

  @NonNull
  public final TextInputLayout tfDoc;

  @NonNull
  public final TextInputLayout tfDocCategory;

  @NonNull
  public final TextInputLayout tfDocType;

  @NonNull
  public final TextInputLayout tfDocumentNum;

  @NonNull
  public final TextInputLayout tfExpiryDate;

  @NonNull
  public final TextInputLayout tfIssueDate;

  @NonNull
  public final TextInputLayout tfIssuePlace;

  @NonNull
  public final TextInputLayout tfLastUpdate;

  @NonNull
  public final TextInputLayout tfLastUpdateBy;

  @NonNull
  public final TextInputLayout tfRemark;

  @NonNull
  public final TextInputLayout tfVerifiedBy;

  @NonNull
  public final TextInputLayout tfVerifiedOn;

  /**
   * toggleNational and toogleNational differ by one letter and also in type: this one is a
   * CustomEditText, the next a ToggleButton. Check the type before wiring listeners to either.
   */
  @NonNull
  public final CustomEditText toggleNational;

  @NonNull
  public final ToggleButton toogleNational;

  /**
   * Held as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * The four variables are protected, so only the subclass setters assign them. Outside code reads
   * them through the getters and changes them only through the setters.
   */
  @Bindable
  protected DocumentEntity mDocumentEntity;

  @Bindable
  protected ControlEntity mControlEntity;

  @Bindable
  protected AddDocumentFragment mHandler;

  @Bindable
  protected AddDocumentViewModel mViewmodel;

  /**
   * The subclass passes the views positionally, so the parameter order must match its super call.
   * Most parameters share the CustomEditText or TextInputLayout type, so two of them swapped would
   * still compile and silently wire the wrong views to the fields. _localFieldCount goes to the
   * base class as the number of observed fields.
   */
  protected FragmentAddDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, CustomEditText etAuthority, CustomAutoCompleteTextView etAutoComCountry, TextInputLayout etCountryIssued, CustomEditText etDocumentNumber, CustomEditText etExpiryDate, CustomEditText etIssueDate, CustomEditText etIssuePlace, CustomEditText etLastUpdate, CustomEditText etLastUpdateBy, CustomEditText etRemark, CustomEditText etVerifiedBy, CustomEditText etVerifiedOn, FloatingActionButton fabAddFamily, RelativeLayout relativtLayput, CustomAutoCompleteTextView spDocument, CustomAutoCompleteTextView spDocumentCategory, CustomAutoCompleteTextView spDocumentType, TextInputLayout tfAuthority, TextInputLayout tfDoc, TextInputLayout tfDocCategory, TextInputLayout tfDocType, TextInputLayout tfDocumentNum, TextInputLayout tfExpiryDate, TextInputLayout tfIssueDate, TextInputLayout tfIssuePlace, TextInputLayout tfLastUpdate, TextInputLayout tfLastUpdateBy, TextInputLayout tfRemark, TextInputLayout tfVerifiedBy, TextInputLayout tfVerifiedOn, CustomEditText toggleNational, ToggleButton toogleNational, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAuthority = etAuthority;
    this.etAutoComCountry = etAutoComCountry;
    this.etCountryIssued = etCountryIssued;
    this.etDocumentNumber = etDocumentNumber;
    this.etExpiryDate = etExpiryDate;
    this.etIssueDate = etIssueDate;
    this.etIssuePlace = etIssuePlace;
    this.etLastUpdate = etLastUpdate;
    this.etLastUpdateBy = etLastUpdateBy;
    this.etRemark = etRemark;
    this.etVerifiedBy = etVerifiedBy;
    this.etVerifiedOn = etVerifiedOn;
    this.fabAddFamily = fabAddFamily;
    this.relativtLayput = relativtLayput;
    this.spDocument = spDocument;
    this.spDocumentCategory = spDocumentCategory;
    this.spDocumentType = spDocumentType;
    this.tfAuthority = tfAuthority;
    this.tfDoc = tfDoc;
    this.tfDocCategory = tfDocCategory;
    this.tfDocType = tfDocType;
    this.tfDocumentNum = tfDocumentNum;
    this.tfExpiryDate = tfExpiryDate;
    this.tfIssueDate = tfIssueDate;
    this.tfIssuePlace = tfIssuePlace;
    this.tfLastUpdate = tfLastUpdate;
    this.tfLastUpdateBy = tfLastUpdateBy;
    this.tfRemark = tfRemark;
    this.tfVerifiedBy = tfVerifiedBy;
    this.tfVerifiedOn = tfVerifiedOn;
    this.toggleNational = toggleNational;
    this.toogleNational = toogleNational;
    this.toolbar = toolbar;
  }

  /**
   * The implementation records which variable changed and schedules a rebind. Null is accepted, as
   * the annotation states.
   */
  public abstract void setDocumentEntity(@Nullable DocumentEntity documentEntity);

  /**
   * Returns the last entity given to setDocumentEntity, or null if none has been set yet.
   */
  @Nullable
  public DocumentEntity getDocumentEntity() {
    return mDocumentEntity;
  }

  /**
   * Same contract as setDocumentEntity: store, mark dirty, schedule a rebind, and accept null.
   */
  public abstract void setControlEntity(@Nullable ControlEntity controlEntity);

  @Nullable
  public ControlEntity getControlEntity() {
    return mControlEntity;
  }

  /**
   * Typed to AddDocumentFragment, so only that fragment class can serve as the handler.
   */
  public abstract void setHandler(@Nullable AddDocumentFragment handler);

  @Nullable
  public AddDocumentFragment getHandler() {
    return mHandler;
  }

  /**
   * Note the lower-case m in setViewmodel and getViewmodel; callers must use this exact spelling.
   */
  public abstract void setViewmodel(@Nullable AddDocumentViewModel viewmodel);

  @Nullable
  public AddDocumentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates fragment_add_document through DataBindingUtil, which returns the matching
   * implementation class. root may be null when attachToRoot is false.
   */
  @NonNull
  public static FragmentAddDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_add_document, root, attachToRoot);
  }

  /**
   * The view must come from fragment_add_document, because the result is returned as this type.
   */
  @NonNull
  public static FragmentAddDocumentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
