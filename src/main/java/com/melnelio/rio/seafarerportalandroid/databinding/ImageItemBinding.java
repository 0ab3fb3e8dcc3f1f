/*
 * Declares the binding for the image_item layout: the delete icon view, the two bindable image
 * inputs with their getters, and static inflate and bind helpers that go through DataBindingUtil.
 * The setters are abstract, so storing a value and scheduling the redraw are left to the subclass;
 * the getters only return the held field.
 */
package com.melnelio.rio.seafarerportalandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnelio.rio.seafarerportalandroid.R;

/**
 * Binds one photo of a claim: a picked image arrives as imagebitmap, one already on the server as
 * imagepath, its address.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    /**
     * Filled by the subclass constructor from the mapped views and public so the caller can attach
     * its own handling to the icon.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView delete;

    @Bindable
    protected android.graphics.Bitmap mImagebitmap;

    @Bindable
    protected java.lang.String mImagepath;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView delete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
    }

    /**
     * A subclass must store the value in mImagebitmap and schedule a rebind, as
     * ImageItemBindingImpl does.
     */
    public abstract void setImagebitmap(@Nullable android.graphics.Bitmap imagebitmap);

    @Nullable
    public android.graphics.Bitmap getImagebitmap() {
        return mImagebitmap;
    }

    public abstract void setImagepath(@Nullable java.lang.String imagepath);

    @Nullable
    public java.lang.String getImagepath() {
        return mImagepath;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the caller
        // adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.image_item, root, attachToRoot, component);
    }

    public static ImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding DataBindingUtil holds or creates for the given layout root.
        return DataBindingUtil.bind(view, component);
    }
}
