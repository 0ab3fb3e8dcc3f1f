/*
 * Fills a family-member row from a Beneficiary: the full name goes to membername, the relation to
 * relation and the date of birth to the light text view in slot 3. As in the other rows, setModel
 * and invalidateAll set dirty bits and request a rebind, and executeBindings clears the bits,
 * reads the getters and writes the three texts. The name is built from three parts and drops the
 * middle name only when it is exactly the empty string.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds one family member (profile Beneficiary) into a row of the picker: full name, relation and
 * date of birth.
 */
public class FamilyMemberItemBindingImpl extends FamilyMemberItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the ConstraintLayout is found by id, in slot 4; it has no expression but is handed to
     * the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout1, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FamilyMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root card 0, name 1, relation 2, date of birth 3, ConstraintLayout 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FamilyMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 2 are passed in the base constructor's order: constraintLayout1,
        // membername, relation.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[1]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2]
            );
        this.membername.setTag(null);
        this.relation.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewLight) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, replacing any pending model bit. This is harmless because 0x2 already
     * forces a full rebind.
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

    /**
     * Only id 15 is handled; an object that is not a Beneficiary fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. On the next pass, relation and birth date are cleared and the name is built
     * from null parts.
     */
    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary Model) {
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
     * The flags are read and reset together under the lock, so a later setModel always leaves a
     * bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary model = mModel;
        java.lang.String modelFirstName = null;
        java.lang.String modelMiddleName = null;
        java.lang.String modelSurName = null;
        java.lang.String modelFirstNameModelMiddleNameModelSurName = null;
        java.lang.String modelRelationName = null;
        java.lang.String modelDob = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The full name is built after this block. A middle name of exactly "" gives first + "
            // " + surname, e.g. "Ana Lee"; any other value goes between them, e.g. "Ana Maria
            // Lee". A null middle name is not "", so Java writes "null" in its place, and a null
            // model yields "null null null".
            if (model != null) {
                // read model.firstName
                modelFirstName = model.getFirstName();
                // read model.middleName
                modelMiddleName = model.getMiddleName();
                // read model.surName
                modelSurName = model.getSurName();
                // read model.relationName
                modelRelationName = model.getRelationName();
                // read model.dob
                modelDob = model.getDob();
            }

            // read modelFirstNameModelMiddleNameModelSurName
            modelFirstNameModelMiddleNameModelSurName = ("".equals(modelMiddleName)) ? (((modelFirstName) + (" ")) + (modelSurName)) : (((((modelFirstName) + (" ")) + (modelMiddleName)) + (" ")) + (modelSurName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membername, modelFirstNameModelMiddleNameModelSurName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relation, modelRelationName);
            // The date of birth is shown exactly as the model returns it, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDob);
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
