/*
 * Fills the ticket row from a TravelTicketDetail. setModel stores the model, sets dirty bit 0 and
 * requests a rebind, while invalidateAll sets bit 1 instead. executeBindings later takes and
 * clears the bits under the instance lock and, if either bit is set, copies seven getter results
 * into the text views in slots 1 to 7. The two date views are only located and handed to the base
 * class, never written here, and mDirtyFlags is the state these calls share.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/** Binds one TravelTicketDetail of adapter_e_ticket: ArrivaleAirportCode, ArrivaleAirportName, ArrivaleTime, DepartureAirport, DepartureAirportCode, DepartureTime, RequestNumber. */
public class AdapterETicketBindingImpl extends AdapterETicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a 10-slot array; these entries put the departureDate and arrivalDate
        // views in slots 8 and 9, which the private constructor passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.departureDate, 8);
        sViewsWithIds.put(R.id.arrivalDate, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold mboundView5;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView6;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterETicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 to 9, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterETicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of creating another.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all bits, including the all-ones start value, with bit 1, so the next pass rewrites
     * all seven text views even if no model was ever set; with a null model each gets null text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 15 is handled, the same id setModel notifies; any other id returns
        // false, telling the caller that the variable does not belong to this layout.
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelTicketDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelTicketDetail Model) {
        // The model is written before the dirty bit is set, so the pass the bit triggers reads the
        // new model; null is allowed and later clears all seven views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 15, then schedules executeBindings rather than running it
        // now.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the model reaches the views only through another
        // setModel call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setModel during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all seven getters use the same model.
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelTicketDetail model = mModel;
        java.lang.String modelRequestNumber = null;
        java.lang.String modelDepartureAirportCode = null;
        java.lang.String modelDepartureAirport = null;
        java.lang.String modelDepartureTime = null;
        java.lang.String modelArrivaleAirportCode = null;
        java.lang.String modelArrivaleAirportName = null;
        java.lang.String modelArrivaleTime = null;

        // Mask 0x3 covers bit 0 (model set) and bit 1 (invalidate all); for example, flags 0x2
        // after construction still binds, giving seven null texts when no model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.RequestNumber
                    modelRequestNumber = model.getRequestNumber();
                    // read model.DepartureAirportCode
                    modelDepartureAirportCode = model.getDepartureAirportCode();
                    // read model.DepartureAirport
                    modelDepartureAirport = model.getDepartureAirport();
                    // read model.DepartureTime
                    modelDepartureTime = model.getDepartureTime();
                    // read model.ArrivaleAirportCode
                    modelArrivaleAirportCode = model.getArrivaleAirportCode();
                    // read model.ArrivaleAirportName
                    modelArrivaleAirportName = model.getArrivaleAirportName();
                    // read model.ArrivaleTime
                    modelArrivaleTime = model.getArrivaleTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelRequestNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDepartureAirportCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDepartureAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelArrivaleAirportCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelArrivaleAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelArrivaleTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
