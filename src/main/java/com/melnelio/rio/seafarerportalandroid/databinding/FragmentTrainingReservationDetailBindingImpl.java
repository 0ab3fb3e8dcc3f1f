/*
 * Implements the training detail binding: it fills a fourteen-slot view array, stores the four
 * variables and records each change as a bit in mDirtyFlags. executeBindings reads those bits so
 * it refreshes only the affected views. Setting the model refreshes seven text views, and setting
 * the view model or a change in its isloading value shows or hides the progress bar. The click
 * listeners are attached during the full invalidation that the constructor starts. Clicks pass
 * through four OnClickListener wrappers to _internalCallbackOnClick, which forwards each one to
 * the handler held at that moment.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelin.seafarerportal.hurtigruten.R;

/**
 * Binds the training detail screen: the TrainingReservation's details, the progress bar that follows
 * the TrainingDetailViewmodel's isloading, and the accept, reject and propose-date controls, which
 * call the TrainingDetailFragment handler.
 */
public class FragmentTrainingReservationDetailBindingImpl extends FragmentTrainingReservationDetailBinding implements com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs take the slots after the views that have none: slots 0 to 8 hold the
        // root, seven text views and the progress bar, and slots 9 to 13 hold the views listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ivAccept, 10);
        sViewsWithIds.put(R.id.ivReject, 11);
        sViewsWithIds.put(R.id.ivProposeDate, 12);
        sViewsWithIds.put(R.id.tvProposeDate, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * As executeBindings assigns them, mboundView1 to mboundView7 show the course, description,
     * from date, to date, venue, seats left and proposed date, in that order.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium mboundView1;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView2;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView3;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView4;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView5;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView6;
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomTextView mboundView7;
    /**
     * This progress bar is the only view whose visibility follows isloading.
     */
    @NonNull
    private final com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTrainingReservationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 is one more than the highest index, 13, in sViewsWithIds, and
        // mapBindings walks the root's view tree to fill the array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingReservationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the observed-field count; only isloading uses it, registered at slot
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view is stored, and setRootTag then records
        // this binding on the root so that DataBindingUtil.bind can find it later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melnelio.rio.seafarerportalandroid.custom.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 1);
        // The wrappers are built once and reused; each one keeps this binding and its own id, and
        // a click calls _internalCallbackOnClick with that id.
        mCallback2 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melnelio.rio.seafarerportalandroid.generated.callback.OnClickListener(this, 4);
        // A full invalidation here makes the first binding pass fill every text view, set the
        // progress bar and attach all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 is enough without OR-ing, because 0x20 lies inside all three
                // masks in executeBindings (0x28, 0x25 and 0x20), so every section runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 2 goes to the handler, 3 to viewmodel, 15 to model and 5 to
        // updationModel. Any other id returns false to report that the layout has no such
        // variable, and a non-null object of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingDetailViewmodel) variable);
        }
        else if (15 == variableId) {
            setModel((com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation) variable);
        }
        else if (5 == variableId) {
            setUpdationModel((com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment Handler) {
        // The handler is only stored, with no dirty bit or rebind, because it is read when a click
        // arrives; a new handler takes effect on the next click.
        this.mHandler = Handler;
    }

    @Override
    public void setViewmodel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingDetailViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x25, so the next pass reads isloading from the new view
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: setModel alone leaves 0x8; 0x8 & 0x28 = 0x8, so the texts refresh, while
            // 0x8 & 0x25 and 0x8 & 0x20 are both 0, so the progress bar and the listeners are left
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setUpdationModel(@Nullable com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel UpdationModel) {
        this.mUpdationModel = UpdationModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot 0, which holds
        // isloading, is the only slot in use; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsloading((com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsloading(com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> ViewmodelIsloading, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which mask 0x25 alone picks up, so only the progress bar
        // refreshes; returning true asks the base class to schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives while the views update sets a new bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works with one model and one
        // view model even if a setter runs meanwhile.
        com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingDetailViewmodel viewmodel = mViewmodel;
        com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation model = mModel;
        java.lang.String modelCourse = null;
        java.lang.String modelDescription = null;
        java.lang.String modelFromDate = null;
        java.lang.String modelToDate = null;
        java.lang.String modelVenue = null;
        java.lang.String modelSeatLeft = null;
        java.lang.String modelProposedDate = null;
        com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent<java.lang.Boolean> viewmodelIsloading = null;
        boolean viewmodelIsloadingGetValue = false;

        if ((dirtyFlags & 0x28L) != 0) {

            // With a null model every string stays null, and those nulls are handed to the text
            // views below.
            if (model != null) {
                // read model.course
                modelCourse = model.getCourse();
                // read model.description
                modelDescription = model.getDescription();
                // read model.fromDate
                modelFromDate = model.getFromDate();
                // read model.toDate
                modelToDate = model.getToDate();
                // read model.Venue
                modelVenue = model.getVenue();
                // read model.SeatLeft
                modelSeatLeft = model.getSeatLeft();
                // read model.ProposedDate
                modelProposedDate = model.getProposedDate();
            }
        }

        if ((dirtyFlags & 0x25L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isloading
                viewmodelIsloading = viewmodel.getIsloading();
            }
            // The registration runs even when viewmodel or isloading is null, so slot 0 always
            // observes the current object and lets go of the previous one.
            updateLiveDataRegistration(0, viewmodelIsloading);

            // safeUnbox turns a null Boolean into false, so an unset value hides the progress bar.
            if (viewmodelIsloading != null) {
                // read viewmodel.isloading.getValue()
                viewmodelIsloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsloading.getValue());
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelFromDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelToDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelVenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSeatLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelProposedDate);
        }
        // Example: if isloading holds true the bar becomes VISIBLE; if it holds false or null the
        // bar becomes GONE and gives up its layout space.
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(((viewmodelIsloadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // Listeners are attached only when bit 0x20 is set, which only invalidateAll does; the
        // wrappers are final, so attaching them once is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.ivAccept.setOnClickListener(mCallback1);
            // ivProposeDate gets callback 3 and tvProposeDate gets callback 4, and both reach
            // proposeDate; ivReject gets callback 2.
            this.ivProposeDate.setOnClickListener(mCallback3);
            this.ivReject.setOnClickListener(mCallback2);
            this.tvProposeDate.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrapper that fired: 1 accepts, 2 rejects, and 3 and 4 propose a
        // date. While mHandler is null, and for any other id, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.acceptFunction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.rejectConformation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.proposeDate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment.TrainingDetailFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.proposeDate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isloading
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): model
        flag 4 (0x10L): updationModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
