/*
 * Declares the binding for the e-ticket attachment layout. It exposes a RecyclerView, an image
 * view, a text view and an included view as public fields, each set once in the constructor. The
 * view model is held in mViewModel and set through the subclass's setViewModel. inflate and bind
 * rely on DataBindingUtil's default component.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelio.rio.seafarerportalandroid.R;
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.EticketAttachmentViewModel;

/** Binding of fragment_eticket_attachment: the attachments of a ticket or travel document; the view model is only kept. */
public abstract class FragmentEticketAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final View include;

  /**
   * These views are used by callers directly; no binding expression in this type writes to them.
   */
  @NonNull
  public final RecyclerView rcvAttachment;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final CustomTextView noDataMsg;

  /**
   * Set only by setViewModel; until then getViewModel returns null.
   */
  @Bindable
  protected EticketAttachmentViewModel mViewModel;

  protected FragmentEticketAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View include, RecyclerView rcvAttachment, AppCompatImageView noDataImage, CustomTextView noDataMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rcvAttachment = rcvAttachment;
    this.noDataImage = noDataImage;
    this.noDataMsg = noDataMsg;
  }

  public abstract void setViewModel(@Nullable EticketAttachmentViewModel viewModel);

  @Nullable
  public EticketAttachmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEticketAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_eticket_attachment; with attachToRoot true it is added to root straight
    // away.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_eticket_attachment, root, attachToRoot);
  }

  @NonNull
  public static FragmentEticketAttachmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
