package com.melnelio.rio.seafarerportalandroid.databinding;
import android.view.View; import com.melnelio.rio.seafarerportalandroid.R;
public class FragmentNotificaionSettingBindingImpl extends FragmentNotificaionSettingBinding {
  private static final android.util.SparseIntArray ids = new android.util.SparseIntArray();
  static {
    ids.put(R.id.toolbar, 20);
    ids.put(R.id.etNotifyMe, 21);
  }
  public FragmentNotificaionSettingBindingImpl(androidx.databinding.DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 22, null, ids)); }
  private FragmentNotificaionSettingBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) { super(c, root, 0
      , (android.widget.LinearLayout) b[20]
      , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) b[21]
    ); setRootTag(root); }
  public void invalidateAll() {} public boolean hasPendingBindings() { return false; }
  public boolean setVariable(int id, Object v) { return false; }
  public void setViewmodel(com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.NotificationSettingViewModel v) { mViewmodel = v; } public void setHandler(com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.NotificationSettingFragment h) { mHandler = h; }
  public void setModel(java.util.List<com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting> m) { mModel = m; }
  protected boolean onFieldChange(int a, Object o, int f) { return false; } protected void executeBindings() {}
}
