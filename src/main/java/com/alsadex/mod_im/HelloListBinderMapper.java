package com.alsadex.mod_im;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_im.databinding.ActivityMyImagesHelloListBindingImpl;
import com.alsadex.mod_im.databinding.ActivityReceiveHelloDetailBindingImpl;
import com.alsadex.mod_im.databinding.FragmentMyVideoHelloListBindingImpl;

/**
 * Data-binding mapper of the say-hi screens' layouts (the module's DataBinderMapperImpl lists
 * none). A known layout needs its root tag "layout/<name>_0"; other layout ids give null and are
 * left to the other mappers.
 */
public class HelloListBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = layoutName(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_my_images_hello_list) {
            return new ActivityMyImagesHelloListBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_my_video_hello_list) {
            return new FragmentMyVideoHelloListBindingImpl(component, view);
        }
        return new ActivityReceiveHelloDetailBindingImpl(component, view);
    }

    /** None of these layouts has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        int[] ids = {R.layout.activity_my_images_hello_list, R.layout.fragment_my_video_hello_list,
                R.layout.activity_receive_hello_detail};
        for (int id : ids) {
            if (tag.equals("layout/" + layoutName(id) + "_0")) {
                return id;
            }
        }
        return 0;
    }

    /** The variable ids are the module's; its DataBinderMapperImpl names them. */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR.viewModel ? "viewModel" : null;
    }

    private static String layoutName(int layoutId) {
        if (layoutId == R.layout.activity_my_images_hello_list) {
            return "activity_my_images_hello_list";
        }
        if (layoutId == R.layout.fragment_my_video_hello_list) {
            return "fragment_my_video_hello_list";
        }
        if (layoutId == R.layout.activity_receive_hello_detail) {
            return "activity_receive_hello_detail";
        }
        return null;
    }
}
