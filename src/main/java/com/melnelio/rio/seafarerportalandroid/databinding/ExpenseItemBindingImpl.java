/*
 * Fills one expense row from the ExpenseEntity held in mModel. setModel and invalidateAll only set
 * bits in mDirtyFlags and ask for a rebind. The deferred executeBindings then takes and clears
 * those bits, reads every getter of the model and pushes the values into views the constructor
 * located once. Plain texts go through the standard TextView adapter, while the icon, title and
 * vessel line go through CustomBindingAdapters helpers that receive raw codes. No observable
 * fields are watched, so an edit inside the same entity shows only after setModel or invalidateAll
 * is called again.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one ExpenseEntity into a row of the claims list: category icon, description (or category),
 * amount, vessel, reimbursement date and the date of the expense.
 */
public class ExpenseItemBindingImpl extends ExpenseItemBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry no binding expression but must still be found, keyed by id and valued
     * by their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txtReimbursedOn is reached by id and lands in slot 7, the last of the eight slots.
        sViewsWithIds.put(R.id.txtReimbursedOn, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ExpenseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 8 slots, indices 0 to 7, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExpenseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The base class receives
        // the views in slots 5 and 7; slot 7 is the one looked up by txtReimbursedOn.
        super(bindingComponent, root, 0
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[5]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[7]
            );
        this.reimbursedOn.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view. The invalidateAll below queues the first bind, so
        // a fresh row is written even before a model is set.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x2 rather than OR-ing it, then schedules a rebind. Because
     * executeBindings tests 0x3, every view is rewritten even when mModel is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings. The same lock guards setting and
     * clearing the bits.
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
     * Only variable id 15 is accepted and routed to setModel through an unchecked cast, so an
     * object of another type throws ClassCastException. Any other id returns false so the caller
     * knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, marks bit 0x1, notifies observers of property 15 and schedules a rebind.
     * The views change only when executeBindings runs.
     */
    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setModel that arrives while binding sets
     * fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so every view is filled from the same entity.
        com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.ExpenseEntity model = mModel;
        java.lang.String modelCategoryCode = null;
        java.lang.String modelCategoryName = null;
        java.lang.String modelExpenseDescription = null;
        java.lang.String modelCurrency = null;
        java.lang.String modelAmount = null;
        java.lang.String modelCurrencyJavaLangStringModelAmount = null;
        java.lang.String modelVesselId = null;
        java.lang.String modelVesselObjectId = null;
        java.lang.String modelReimbursedOn = null;
        java.lang.String modelInsedentialDate = null;

        // Mask 0x3 joins the model bit and the invalidate-all bit. For example, after setModel the
        // flags are 0x1, and 0x1 & 0x3 is 1, so every getter is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model each value stays null, yet the views are still written below, so a
            // reused row loses its old values.
            if (model != null) {
                // read model.category_Code
                modelCategoryCode = model.getCategory_Code();
                // read model.Category_Name
                modelCategoryName = model.getCategory_Name();
                // read model.expenseDescription
                modelExpenseDescription = model.getExpenseDescription();
                // read model.Currency
                modelCurrency = model.getCurrency();
                // read model.amount
                modelAmount = model.getAmount();
                // read model.vesselId
                modelVesselId = model.getVesselId();
                // read model.vesselObjectId
                modelVesselObjectId = model.getVesselObjectId();
                // read model.ReimbursedOn
                modelReimbursedOn = model.getReimbursedOn();
                // read model.insedentialDate
                modelInsedentialDate = model.getInsedentialDate();
            }

            // read modelCurrencyJavaLangStringModelAmount
            modelCurrencyJavaLangStringModelAmount = ((modelCurrency) + (" ")) + (modelAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_expense_icon(this.mboundView1, modelCategoryCode);
            // set_text receives both the category name and the description for the title view; the
            // choice between them is made inside CustomBindingAdapters.
            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_text(this.mboundView2, modelCategoryName, modelExpenseDescription);
            // The amount text is the currency, a space and the amount: "EUR" and "12.50" give "EUR
            // 12.50". Java concatenation turns a null part into "null", so a null model shows
            // "null null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCurrencyJavaLangStringModelAmount);
            // The vessel line is given the vessel id and vessel object id, not a name, and
            // set_vesselname builds the shown text from them.
            com.melnelio.rio.seafarerportalandroid.utils.CustomBindingAdapters.set_vesselname(this.mboundView4, modelVesselId, modelVesselObjectId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reimbursedOn, modelReimbursedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelInsedentialDate);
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
