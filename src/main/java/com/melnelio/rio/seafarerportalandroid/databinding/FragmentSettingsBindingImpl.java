package com.melnelio.rio.seafarerportalandroid.databinding;
import android.view.View; import com.melnelio.rio.seafarerportalandroid.R;
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
  private static final android.util.SparseIntArray ids = new android.util.SparseIntArray();
  static {
    ids.put(R.id.toggleEvent, 20);
    ids.put(R.id.toggleTheme, 21);
    ids.put(R.id.constraintLayout3, 22);
    ids.put(R.id.toolbar, 23);
  }
  public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent c, View root) { this(c, root, mapBindings(c, root, 24, null, ids)); }
  private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) { super(c, root, 0
      , (android.widget.ToggleButton) b[20]
      , (android.widget.ToggleButton) b[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) b[22]
      , (android.widget.LinearLayout) b[23]
    ); setRootTag(root); }
  public void invalidateAll() {} public boolean hasPendingBindings() { return false; }
  public boolean setVariable(int id, Object v) { return false; }
  public void setViewmodel(com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SettingsFragmentViewmodel v) { mViewmodel = v; } public void setHandler(com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment.SettingFragment h) { mHandler = h; }
  protected boolean onFieldChange(int a, Object o, int f) { return false; } protected void executeBindings() {}
}
