/*
 * Keeps the quarter-affection views in step with LastQuarterAffectionViewModel through a bitmask
 * of dirty flags. Setting the view model, or a change in one of its four observable fields
 * (content adapter, quarter bean and two Spanned texts), sets bits and requests a rebind.
 * executeBindings later takes and clears the mask. It reads only the values whose bits are set,
 * re-registers listeners on the current observables and writes adapter, layout manager, share
 * listener, title and texts into the views. Bit 0x20 means a full refresh and is part of every
 * mask, so invalidateAll rewrites every bound view.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public class ActivityLastQuarterAffectionBindingImpl extends ActivityLastQuarterAffectionBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Maps view ids to bindings-array slots for views found by id rather than by binding tag;
     * slots 7 to 9 (two RelativeLayouts and the CardView) receive no values in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlDetailQuarter, 7);
        sViewsWithIds.put(R.id.rlDetailQuarterSuggestion, 8);
        sViewsWithIds.put(R.id.cardViewContentSuggestion, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Collects 10 views from root into slots 0 to 9 before the private constructor casts each slot
     * into its field.
     */
    public ActivityLastQuarterAffectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLastQuarterAffectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four observables that executeBindings registers under
        // ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.prirevan.lib_widget.nested.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked bound views in the layout once lookup is done, so those tag
        // values do not remain on the views.
        this.luckyVipContent.setTag(null);
        this.luckyVipMonthText1.setTag(null);
        this.luckyVipMonthTextSuggestion.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.tvSuggestion1.setTag(null);
        this.tvSuggestion2.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20 and schedules the first pass, so views get
        // values even before any view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping narrower pending bits, because 0x20 alone already selects
     * every branch in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears the mask, so this turns false after a pass
     * until the next change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.activity.LastQuarterAffectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10 so the next pass re-reads every field of the new view model and moves the
     * listeners onto its observables. The lock guards the mask against a concurrent
     * executeBindings.
     */
    public void setViewModel(@Nullable com.quasanor.alsadex.view.activity.LastQuarterAffectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the property change before the rebind is scheduled, so observers of this
        // binding see the new view model.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLuckyContentAdapter((androidx.databinding.ObservableField<com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelQuarterAffectionBean((androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuarterAffectionBean>) object, fieldId);
            case 2 :
                return onChangeViewModelCont7((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelCont9((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLuckyContentAdapter(androidx.databinding.ObservableField<com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter> ViewModelLuckyContentAdapter, int fieldId) {
        // fieldId 0 signals that the ObservableField's whole value changed. Only then is bit 0x1
        // set; other property ids are ignored and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the quarter bean; bit 0x2 later recomputes both month texts and the title.
     */
    private boolean onChangeViewModelQuarterAffectionBean(androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuarterAffectionBean> ViewModelQuarterAffectionBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * cont7 sets bit 0x4, which later refreshes only tvSuggestion2.
     */
    private boolean onChangeViewModelCont7(androidx.databinding.ObservableField<android.text.Spanned> ViewModelCont7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * cont9 sets bit 0x8, which later refreshes only tvSuggestion1.
     */
    private boolean onChangeViewModelCont9(androidx.databinding.ObservableField<android.text.Spanned> ViewModelCont9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuarterAffectionBeanGetTime = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLinearLayoutManager = null;
        java.lang.String viewModelQuarterAffectionBeanGetTimeViewModelQuarterAffectionBeanGetTimeJavaLangObjectNull = null;
        android.text.Spanned viewModelCont7Get = null;
        android.text.Spanned viewModelCont9Get = null;
        com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter viewModelLuckyContentAdapterGet = null;
        android.view.View.OnClickListener viewModelOnShareClick = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuarterAffectionBean> viewModelQuarterAffectionBean = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelCont7 = null;
        com.quasanor.alsadex.view.activity.LastQuarterAffectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter> viewModelLuckyContentAdapter = null;
        com.prirevan.lib_net.api.module.entity.QuarterAffectionBean viewModelQuarterAffectionBeanGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelCont9 = null;

        // Worked case: after cont7.set the mask is 0x4. It passes this test and the 0x34 test
        // below, but 0x30, 0x31, 0x32 and 0x38 all miss, so only cont7 is re-read and only
        // tvSuggestion2 is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Layout manager and share listener are plain fields, not observables, so they are
            // re-read only when the view model is replaced (0x10) or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.linearLayoutManager
                    viewModelLinearLayoutManager = viewModel.linearLayoutManager;
                    // read viewModel.onShareClick
                    viewModelOnShareClick = viewModel.onShareClick;
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.luckyContentAdapter
                    viewModelLuckyContentAdapter = viewModel.luckyContentAdapter;
                }
                // Moves the id-0 listener onto the current adapter field. With a null view model
                // this passes null, which drops the listener from the previous model's field.
                updateRegistration(0, viewModelLuckyContentAdapter);

                if (viewModelLuckyContentAdapter != null) {
                    // read viewModel.luckyContentAdapter.get()
                    viewModelLuckyContentAdapterGet = viewModelLuckyContentAdapter.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quarterAffectionBean
                    viewModelQuarterAffectionBean = viewModel.quarterAffectionBean;
                }
                updateRegistration(1, viewModelQuarterAffectionBean);

                if (viewModelQuarterAffectionBean != null) {
                    // read viewModel.quarterAffectionBean.get()
                    viewModelQuarterAffectionBeanGet = viewModelQuarterAffectionBean.get();
                }

                // Time stays null when the field or bean is absent. The title then becomes the
                // fixed prefix followed by the text "null", because Java string concatenation
                // renders a null operand that way.
                if (viewModelQuarterAffectionBeanGet != null) {
                    // read viewModel.quarterAffectionBean.get().getTime()
                    viewModelQuarterAffectionBeanGetTime = viewModelQuarterAffectionBeanGet.getTime();
                }

                // read ("上一季度") + (viewModel.quarterAffectionBean.get().getTime())
                viewModelQuarterAffectionBeanGetTimeViewModelQuarterAffectionBeanGetTimeJavaLangObjectNull = ("上一季度") + (viewModelQuarterAffectionBeanGetTime);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cont7
                    viewModelCont7 = viewModel.cont7;
                }
                updateRegistration(2, viewModelCont7);

                if (viewModelCont7 != null) {
                    // read viewModel.cont7.get()
                    viewModelCont7Get = viewModelCont7.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cont9
                    viewModelCont9 = viewModel.cont9;
                }
                updateRegistration(3, viewModelCont9);

                if (viewModelCont9 != null) {
                    // read viewModel.cont9.get()
                    viewModelCont9Get = viewModelCont9.get();
                }
            }
        }
        // Writes happen after all reads, each under the same mask that gated its read, so a
        // skipped branch never overwrites a view with its null default.
        if ((dirtyFlags & 0x31L) != 0) {
            this.luckyVipContent.setAdapter(viewModelLuckyContentAdapterGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.luckyVipContent.setLayoutManager(viewModelLinearLayoutManager);
            this.titleBar.setRightIvClick(viewModelOnShareClick);
        }
        // Both month texts show the raw time string, while the title shows it after the fixed
        // prefix.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyVipMonthText1, viewModelQuarterAffectionBeanGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyVipMonthTextSuggestion, viewModelQuarterAffectionBeanGetTime);
            this.titleBar.setTitleStr(viewModelQuarterAffectionBeanGetTimeViewModelQuarterAffectionBeanGetTimeJavaLangObjectNull);
        }
        // cont9 feeds tvSuggestion1 and cont7 feeds tvSuggestion2, the reverse of their numeric
        // order.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestion1, viewModelCont9Get);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestion2, viewModelCont7Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.luckyContentAdapter
        flag 1 (0x2L): viewModel.quarterAffectionBean
        flag 2 (0x4L): viewModel.cont7
        flag 3 (0x8L): viewModel.cont9
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
