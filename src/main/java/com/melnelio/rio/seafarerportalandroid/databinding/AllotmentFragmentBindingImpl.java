/*
 * Copies four strings from an Allotment into the beneficiary, amount, from-date and to-date
 * fields, and writes typed amount text back into the model. A long of dirty bits, guarded by a
 * lock on this object, records what changed: 0x1 marks a new model and 0x2 marks a full pass that
 * also installs the amount text watcher. setModel and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits and pushes the values to the views. The amount
 * listener reads mModel at callback time, so each edit goes to whichever model is current.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds the add or edit allotment form to its Allotment: the chosen beneficiary, the amount
 * (written back as typed) and the months shown for the from and to periods.
 */
public class AllotmentFragmentBindingImpl extends AllotmentFragmentBinding {

    /**
     * There are no included layouts. sViewsWithIds maps the ids of untagged views to slots 5 to 13
     * of the bindings array; slots 0 to 4 hold the root and the bound views, which are found by
     * their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back_btn, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.accrg, 8);
        sViewsWithIds.put(R.id.regular, 9);
        sViewsWithIds.put(R.id.special, 10);
        sViewsWithIds.put(R.id.currencyspinner, 11);
        sViewsWithIds.put(R.id.to_date, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.AMOUNT
            //         is model.setAMOUNT((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // model
            com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotment model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // While no model is set, typed text is dropped. A later setModel then overwrites the
            // field with that model's amount.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setAMOUNT(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills 14 slots, using the ids in sViewsWithIds and the
     * tags of the bound views.
     */
    public AllotmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The slot number decides which view each argument receives: slot 1 is selben, 2 is amount, 3
     * is fromdate and 4 is todate, matching the order the texts are set in executeBindings.
     */
    private AllotmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[8]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomAutoCompleteTextView) bindings[11]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomButton) bindings[13]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The bound views carried placeholder tags so mapBindings could find them. Those tags are
        // cleared once the views are held in fields.
        this.amount.setTag(null);
        this.fromdate.setTag(null);
        this.selben.setTag(null);
        this.todate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x2 rather than OR-ing it in, then requests a rebind.
     * executeBindings tests both 0x2 and 0x3, so the next pass attaches the watcher again and
     * rewrites all four texts even if the model did not change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, meaning a rebind was requested but executeBindings
     * has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15 is recognised, the same id setModel notifies. Any other id returns false
     * and changes nothing. For id 15 the cast throws ClassCastException if the object is not an
     * Allotment.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies listeners of id 15, then requests a rebind. The form
     * updates on the next executeBindings pass, not within this call.
     */
    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so this always returns false. Changes made
     * inside the same Allotment show only after setModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setModel that arrives during this pass
        // then sets fresh bits and schedules its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotment model = mModel;
        java.lang.String modelBENEFICIARYNAME = null;
        java.lang.String modelAMOUNT = null;
        java.lang.String modelFromperiodtxt = null;
        java.lang.String modelToperiodtxt = null;

        // Mask 0x3 matches either a new model or a full invalidate. With a null model the four
        // strings stay null and are still written to the fields.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.BENEFICIARY_NAME
                modelBENEFICIARYNAME = model.getBENEFICIARY_NAME();
                // read model.AMOUNT
                modelAMOUNT = model.getAMOUNT();
                // read model.from_period_txt
                modelFromperiodtxt = model.getFrom_period_txt();
                // read model.to_period_txt
                modelToperiodtxt = model.getTo_period_txt();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
        }
        // The watcher block above runs first, so setting the amount here can fire the inverse
        // listener, which stores the same text back through setAMOUNT.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selben, modelBENEFICIARYNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, modelAMOUNT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromdate, modelFromperiodtxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todate, modelToperiodtxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
