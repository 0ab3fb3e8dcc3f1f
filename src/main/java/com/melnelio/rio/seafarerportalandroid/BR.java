/*
 * Constants holding the int ids that bindings match in setVariable and pass to
 * notifyPropertyChanged. Names that differ only in case, such as viewmodel, viewModel and
 * mViewmodel, are separate ids.
 */
package com.melnelio.rio.seafarerportalandroid;

/** Ids of the layouts' binding variables, as DataBinderMapperImpl names them. */
public class BR {
  /**
   * Id 0 stands for every property at once; ActivityChangePasswordBindingImpl treats a LiveData
   * change reported with field id 0 as an isLoading change.
   */
  public static final int _all = 0;
  public static final int mViewmodel = 1;
  public static final int handler = 2;
  public static final int viewmodel = 3;
  public static final int doaEntity = 4;
  public static final int updationModel = 5;
  public static final int count = 6;
  public static final int imagebitmap = 7;
  public static final int profileEntity = 8;
  public static final int addmodel = 9;
  public static final int updateModel = 10;
  public static final int imagepath = 11;
  public static final int mEditProfileReqModel = 12;
  /**
   * The change-password binding matches this id as the literal 13 in setVariable and setViewModel.
   */
  public static final int viewModel = 13;
  public static final int documentEntity = 14;
  public static final int model = 15;
  public static final int registerSendModel = 16;
  public static final int position = 17;
  public static final int loginSendmodel = 18;
  public static final int mainmodel = 19;
  public static final int swiftmodel = 20;
  public static final int controlEntity = 21;
  public static final int forgotPwdSendModel = 22;
}
