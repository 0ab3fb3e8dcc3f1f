/*
 * Shows one port call in four text views. setModel stores the PortCallsInfoEntity and sets bit
 * 0x1, invalidateAll sets 0x2, and each requests a rebind that ends in executeBindings. That
 * method takes and clears the flags under the object's lock and reads port, portCountry, eta and
 * etaLocal in one pass. It then writes them to text views one to four, in that order. The
 * connectors line1 and line2 are handed to the base class and are never changed here.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Shows a PortCallsInfoEntity: port, country, and the eta and EtaLocal times that
 * PortCallsAdapter has formatted.
 */
public class AdapterPortCalls2BindingImpl extends AdapterPortCalls2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so hasPendingBindings has only this binding's own flags to check.
        sIncludes = null;
        // Views found by id, each in the slot its constructor cast reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView4;

    public AdapterPortCalls2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 holds the root LinearLayout, 1 to 4 the text views for port, country, eta
        // and etaLocal, and 5 and 6 the connectors placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterPortCalls2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; the connectors come
        // from slots 5 and 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag by which mapBindings found each bound view; the same step follows
        // each of the four text views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // instead of building another.
        setRootTag(root);
        // Sets 0x2 and requests a first pass even if setModel is never called, so all four texts
        // start from a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, but 0x2 alone passes the 0x3 test, and the pass
                // reads mModel afresh, so a new model is still shown.
                mDirtyFlags = 0x2L;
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
        // Any other variable id is ignored and returns false, telling the caller this layout has
        // no such variable.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsInfoEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit must be set before requestRebind, or the pass it triggers could find no
            // flags and keep the old texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so changing a PortCallsInfoEntity after
        // it is set does not update the row until setModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: a new binding holds 0x2; a setModel before the pass makes it 0x3; this
            // takes 0x3 and leaves 0, and 0x3 & 0x3 is nonzero, so all four texts are written. A
            // setModel arriving after this point sets 0x1 again and causes one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsInfoEntity model = mModel;
        java.lang.String modelPort = null;
        java.lang.String modelPortCountry = null;
        java.lang.String modelEta = null;
        java.lang.String modelEtaLocal = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four values stay null and every text view is given null,
                // so details from an earlier port call are not left showing.
                if (model != null) {
                    // read model.port
                    modelPort = model.getPort();
                    // read model.portCountry
                    modelPortCountry = model.getPortCountry();
                    // read model.eta
                    modelEta = model.getEta();
                    // read model.etaLocal
                    modelEtaLocal = model.getEtaLocal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four setText calls run whenever either bit is set, so a new model replaces every
            // text, including ones whose value did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPortCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelEta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelEtaLocal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    */
}
